/*
 * Validates the shop-name field on each text change. After errors are cleared, blank text marks
 * the field invalid with the empty-name message. Any other text marks it valid with a check icon
 * and hides the error.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible

internal class ShopNameTextChangedHandler(
    private val fragment: BasicInfoRegistrationFragmentTrNewUx
) : (TextWatcher, Editable) -> Unit {
    override fun invoke(watcher: TextWatcher, editable: Editable) {
        fragment.clearErrors()
        val layout = fragment.binding.inputLayoutShop
        val editText = fragment.binding.inputShop
        val errorText = fragment.binding.shopError

        // Only blankness is checked here, so any non-blank content passes, symbols included.
        if (fragment.viewModel.isBlank(editText.text.trim().toString())) {
            fragment.setInputError(layout, editText, 0)
            errorText.text = fragment.getString(R.string.shop_name_cannot_be_empty)
            errorText.visible()
        } else {
            fragment.setInputValid(layout, editText, R.drawable.ic_registration_check)
            errorText.gone()
        }
    }
}
