/*
 * Flags the cart as modified, reloads cart information and toggles the checkout sheet when a
 * confirmation arrives.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R

internal suspend fun BaseCartViewFragmentNEWUXTR.observeConfirmation(it: String) {
    viewModel.saveModifyOnCart(true)
    preferences.saveCart(true)
    viewModel.getCartInformation()
    toggleCheckoutSheet()
    showProgress(false)
    // Set to 2 here; observeEditedItem resets it to 1.
    quantityStep = 2
    binding.checkoutBottomSheet.checkoutBtn.text = getString(R.string.continue_button)

}
