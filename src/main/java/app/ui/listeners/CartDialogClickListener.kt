/*
 * Handles one click for one of two owners, chosen by type: type 0 treats the owner as a
 * confirmation dialog, and any other type treats it as the product list activity and sends a cart
 * navigation event.
 */
package app.ui.listeners

import android.content.DialogInterface
import android.view.View
import com.mobile.gro247.coordinators.ProductListPageCoordinatorDestinations
import com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity
import com.mobile.gro247.widget.CustomUserConfirmationDialog

class CartDialogClickListener(val owner: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        when (type) {

            0 -> {
                (owner as CustomUserConfirmationDialog).run {
                    dismiss()
                    // The dialog is dismissed before the callback runs, so the callback reports
                    // the negative button with the dialog already closed.
                    callback(DialogInterface.BUTTON_NEGATIVE)
                }
            }

            else -> {
                (owner as UnboxProductListPageActivity).run {
                    viewModel.run {
                        sendEvent(navigationEvent, ProductListPageCoordinatorDestinations.CART)
                    }
                }
            }

        }
    }
}
