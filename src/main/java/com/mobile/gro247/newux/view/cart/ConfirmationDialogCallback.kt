/*
 * Handles the button code of a cart modification confirmation dialog, passed in as this function
 * object's Int argument, and updates the fragment's view model to match.
 */
package com.mobile.gro247.newux.view.cart

import android.content.DialogInterface

class ConfirmationDialogCallback(
    private val fragment: BaseCartViewFragmentNEWUXPH
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        onConfirmationDialogCallBack(p1)
    }
    private fun onConfirmationDialogCallBack(postiveButton:Int) {
        when (postiveButton) {
        // Negative discards the modification, clears the modify-order state and closes the
        // activity. Positive only saves true. Any other code does nothing.
        DialogInterface.BUTTON_NEGATIVE -> {
            fragment.viewModel.saveModifyOnCart(false)
            fragment.viewModel.clearModifyOrder()
            fragment.requireActivity().finish()
        }
        DialogInterface.BUTTON_POSITIVE -> {
            fragment.viewModel.saveModifyOnCart(true)
        }
    }
    }
}
