/*
 * A single click listener serves two unrelated dialogs: clickAction picks the behavior, and the
 * three untyped constructor arguments are cast to the types that action expects. Action 0 opens a
 * delete confirmation sheet for a cart item and reports the item to the adapter's listener only if
 * the user accepts. Any other action checks the cancellation-reason dialog and, if it passes,
 * hands the order cancellation to the activity's view model. If clickAction does not match the
 * argument types, the casts throw a ClassCastException when the view is clicked.
 */
package app.cart.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import app.binding.CancellationReasonDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.view.deliverycart.OrderDetailsActivity

class ActionClickListener3(
    val primary: Any,
    val secondary: Any,
    val tertiary: Any,
    val clickAction: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(clickAction) {

            0 -> {
                val adapter = primary as CartProductAdapter
                val cartItem = secondary as CartItems
                val holder = tertiary as CartProductAdapter.CartItemViewHolder
                // The sheet opens only while the delete label shows the remove-offer text; with
                // any other label the click does nothing.
                if (holder.binding.deleteText.text == adapter.context.getString(R.string.product_offer_remove)) {
                    // A new sheet replaces the one stored on the adapter, so both button handlers
                    // dismiss whichever sheet the adapter holds when they are clicked.
                    adapter.bottomSheet = BottomSheetDialog(adapter.context, R.style.BottomSheetDialog)
                    adapter.bottomSheet?.apply {

                        setContentView(R.layout.layout_dialog_delete_product)
                        // Touching outside the sheet does not close it, so the user has to choose
                        // one of the two buttons.
                        setCanceledOnTouchOutside(false)

                        findViewById<TextView>(ViewIds.delete_reject_ntn)!!.setOnClickListener {
                            adapter.bottomSheet?.dismiss()
                        }

                        findViewById<AppCompatButton>(ViewIds.delete_accept_button)!!.setOnClickListener {

                            adapter.bottomSheet?.dismiss()
                            // The sheet is dismissed before the listener is told, so the cart
                            // change runs with the sheet already closed.
                            adapter.listener.onCartItemsChanged(cartItem)
                        }
                        show()
                    }
                }
            }

            else -> {
                val dialogbinding = primary as CancellationReasonDialogBinding
                val alertDialog = secondary as AlertDialog
                val activity = tertiary as OrderDetailsActivity
                // A comment is required only when the spinner selection is exactly "Others"; a
                // blank or whitespace-only comment then blocks submission.
                if (dialogbinding.etComments.text.trim().length <= 0 && dialogbinding.reasonSpinner.selectedItem.toString() == "Others") {
                    dialogbinding.etComments.error = "!"
                    activity.getString(R.string.cancel_comments_validation)
                        ?.let {
                            showShortToast(
                                activity,
                                it
                            )
                        }
                } else {
                    alertDialog.dismiss()
                    activity.setLoaderVisible(true)
                    // Stores the reason first because the cancel call below reads it back through
                    // cancelReason.
                    activity.cancelReason = (dialogbinding.reasonSpinner.selectedItem.toString()
                    )
                    // The comment is trimmed, and null text becomes an empty string. The last
                    // argument is the activity's pending message only for the two
                    // on-behalf-of-retailer login statuses; for any other status it is empty.
                    activity.viewModel.cancelOrder(
                        activity.orderDetails.order_id,
                        activity.cancelReason,
                        dialogbinding.etComments.text?.toString()?.trim() ?: "",
                        activity.preferences.let { preferences ->
                            if (preferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer" || preferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer"
                            ) {
                                activity.pendingMessage
                            } else {
                                ""
                            }
                        }
                    )
                }
            }

        }

    }
}
