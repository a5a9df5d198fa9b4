/*
 * Shop-address watcher: every edit hides the shop address error and revalidates the whole form
 * through the activity, whatever the new text is.
 */
package com.mobile.gro247.view.fos.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.mobile.gro247.utility.AppUtils2
import app.binding.AddressFormBinding

class ShopAddressWatcher(
    private val binding: AddressFormBinding,
    private val activity: FOSConfirmDetailsActivity
) : (TextWatcher, Editable) -> Unit {

    override fun invoke(watcher: TextWatcher, text: Editable) {
        AppUtils2.setGone(binding.shopAddressError)
        activity.validateForm()
    }
}
