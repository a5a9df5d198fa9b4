/*
 * Routes one click to one of four behaviours chosen by actionType, with target and owner cast to
 * the types that branch expects. Code 0 dismisses a dialog and asks PKOrderDetailsActivity's view
 * model to modify the order. Code 1 clears a cart item's quantity. Code 2 dismisses a dialog and
 * sends FOS_LOGIN to the coordinator. Any other value forwards a shop-by-seller click.
 */
package com.mobile.gro247.view.deliverycart

import android.app.AlertDialog
import android.view.View
import app.cart2.CartItemsAdapter
import com.mobile.gro247.coordinators.FosResetPasswordCoordinatorDestinations
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.view.fos.FOSResetPasswordActivity
import com.mobile.gro247.view.home.adapter.ShopBySellerAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class MultiActionClickListener(
    private val target: Any,
    private val owner: Any,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Each branch casts target and owner unchecked, so the caller must pass objects matching
        // the code or the click throws ClassCastException.
        when (actionType) {
            0 -> {
                val dialog = target as AlertDialog
                val activity = owner as PKOrderDetailsActivity
                dialog.dismiss()
                activity.viewModel.modifyOrderDetails(activity.orderId)
                // The loader is shown after the modify request is issued and stays visible until
                // other code hides it.
                activity.setLoaderVisible(true)
            }

            1 -> {
                val productDetails = target as CartItems
                val adapter = owner as CartItemsAdapter
                // The CartItems object is mutated in place, and notifyDataSetChanged rebinds every
                // row so the adapter shows the zero quantity.
                productDetails.quantity = 0.0
                adapter.notifyDataSetChanged()
            }

            2 -> {
                val alertDialog = target as androidx.appcompat.app.AlertDialog
                val activity = owner as FOSResetPasswordActivity
                alertDialog.dismiss()
                val viewModel = activity.getLocationTrackViewModel()
                with(viewModel) {
                    // The navigation is emitted as an event on the view model's
                    // coordinatorDestinationsFlow rather than started from here.
                    coordinatorDestinationsFlow.setEventValue(
                        FosResetPasswordCoordinatorDestinations.FOS_LOGIN
                    )
                }
            }

            else -> {
                val adapter = target as ShopBySellerAdapter
                val holder = owner as ShopBySellerAdapter.ShopBySellerHolder
                // adapterPosition is read at click time, so both the callback index and the list
                // lookup reflect the holder's current binding.
                adapter.onItemClickListener.onItemAction(holder.adapterPosition,
                    adapter.list[holder.adapterPosition], HomeScreenEvent.SHOPBYSELLER,"")
            }
        }
    }
}
