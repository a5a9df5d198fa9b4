/*
 * Maps a cancel-order dialog button onto the view model: the negative button clears the cancel
 * state and cancels the order, while the positive button only sets it.
 */
package com.mobile.gro247.newux.view

import android.content.DialogInterface

internal class CancelOrderDialogCallback(
    private val activity: SmartlistBaseActivityNewUx
) : (Int) -> Unit {

    override fun invoke(which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> {
                activity.viewModel.updateCancelOrderState(false)
                activity.viewModel.cancelOrder()
            }

            DialogInterface.BUTTON_POSITIVE -> {
                activity.viewModel.updateCancelOrderState(true)
            }
        }
    }
}
