package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R

//  Handler: on cart updated — saves cart flag, triggers cart reload, toggles bottom sheet & hides loading
internal fun BaseCartViewFragmentNEWUXPH.onCartUpdated(s: String) {
    viewModel.saveModifyOnCart(true)
    preferences.saveCart(true)
    viewModel.getCartInformation()
    toggleBottomSheet()
    showProgress(false)
    // Mode 2 goes with the continue label set below.
    cartMode = 2
    binding.bottomLayout.continueButton.text = getString(R.string.continue_button)
}
