/*
 * Handles a saved cart by flagging it updated locally and in preferences, reloading it and
 * redrawing the cart.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R

fun BaseCartViewFragmentNEWUX.onSaveCart(s: String) {
        viewModel.setCartUpdated(true)
        sharedPreferences().saveCart(true)
        viewModel.loadCart()
        updateCartView()

        setProgressVisible(false)
        // Step 2 goes with the continue label set on the next line.
        checkoutStep = 2
        binding().bottomBar.checkoutButton.text = getString(R.string.continue_button)
    }
