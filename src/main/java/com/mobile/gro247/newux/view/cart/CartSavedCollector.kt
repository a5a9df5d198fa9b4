/*
 * Runs when the cart has been saved: it marks the cart as being modified in both the view model
 * and preferences, reloads the cart, closes the OTP dialog and progress, and moves to step 2.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R

internal class CartSavedCollector(
    private val fragment: BaseCartViewFragmentNEWUXVI,
) {

    suspend fun invoke(message: String) {
        fragment.viewModel.saveModifyOnCart(true)
        fragment.preferences.saveCart(true)
        fragment.viewModel.getCartInformation()
        fragment.dismissOtpDialog()
        fragment.showProgress(false)
        // ToastErrorCollector sets this to 1 on failure.
        fragment.cartStep = 2;
        fragment.binding.bottomLayout.continueButton.setText(fragment.getString(R.string.continue_button))
    }

}
