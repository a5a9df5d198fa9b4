/*
 * Turns a dialog button press into the cancel-order decision on the receiver's view model:
 * positive confirms the cancel, negative records a refusal and then reports the decline, and any
 * other button does nothing.
 */
package com.mobile.gro247.newux.view.offers

import android.content.DialogInterface

/**
 * Confirmation dialog show
 *
 */
internal class CancelOrderConfirmationDialogShow (private val receiver: OffersBaseActivityNewUx) :
    (Int) -> Unit {
    override fun invoke(i: Int) {
        when (i) {
            DialogInterface.BUTTON_POSITIVE -> {
                receiver.viewModel
                    .setCancelOrderConfirmed(true)
            }

            DialogInterface.BUTTON_NEGATIVE -> {
                receiver.viewModel
                    .setCancelOrderConfirmed(false)
                receiver.viewModel.onCancelOrderDeclined()
            }

            else -> {}
        }
    }
}
