/*
 * Turns a dialog button index into a cart decision: either keep the order modification, or discard
 * it and close the hosting activity.
 */
package com.mobile.gro247.newux.view.cart

import android.content.DialogInterface

/**
 * Callback for handling cancel order confirmation dialog.
 */
class CancelOrderConfirmationCallback(
    private val fragment: BaseCartViewFragmentNEWUXTR
) : (Int) -> Unit {
    
    override fun invoke(which: Int) {
        // Any other button value, such as the neutral button, is ignored.
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                fragment.viewModel.saveModifyOnCart(true)
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                fragment.viewModel.saveModifyOnCart(false)
                fragment.viewModel.clearModifyOrder()
                fragment.requireActivity().finish()
            }
        }
    }
}
