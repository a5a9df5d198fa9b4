package com.mobile.gro247.view.fos.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.mobile.gro247.utility.setGone
import app.binding.AddressFormBinding

/**
 * Hides the shop address error on any edit and rechecks the whole form.
 */
class ShopAddressWatcher(
    private val binding: AddressFormBinding,
    private val activity: FOSConfirmDetailsActivity
) : (TextWatcher, Editable) -> Unit {

    override fun invoke(watcher: TextWatcher, text: Editable) {
        binding.shopAddressError.setGone()
        activity.validateForm()
    }
}
