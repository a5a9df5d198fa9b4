/*
 * Reacts to a confirmation dialog button: positive saves the cart modification; negative discards
 * it and leaves.
 */
package com.mobile.gro247.newux.view.cart

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE

internal class CancelOrderConfirmationDialogShowCallback(
    private val receiver: BaseCartViewFragmentNEWUX,
) : (Int?) -> Unit {

    override fun invoke(which: Int?) {
        // A null or any other button value matches neither branch and does nothing.
        when (which) {
            BUTTON_POSITIVE -> receiver.viewModel.saveModifyOnCart(true)
            BUTTON_NEGATIVE -> {
                receiver.viewModel.saveModifyOnCart(false)
                receiver.viewModel.clearModifyOrder()
                receiver.requireActivity().finish()
            }
        }
    }
}
