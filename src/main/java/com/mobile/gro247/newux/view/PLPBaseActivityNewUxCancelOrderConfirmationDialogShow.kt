/*
 * Maps a cancel-order dialog button to view-model calls: positive confirms, negative records a
 * refusal and then reports the decline.
 */
package com.mobile.gro247.newux.view

import android.content.DialogInterface

private class PLPBaseActivityNewUxCancelOrderConfirmationDialogShow(receiver: PLPBaseActivityNewUx) : (Int) -> Unit {
    private val receiver: PLPBaseActivityNewUx = receiver
    override fun invoke(which: Int) {
        // Any other button index, such as neutral, falls through and does nothing.
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                receiver.viewModel.setCancelOrderConfirmed(true)
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                receiver.viewModel.setCancelOrderConfirmed(false)
                receiver.viewModel.onCancelOrderDeclined()
            }
        }
    }
}
