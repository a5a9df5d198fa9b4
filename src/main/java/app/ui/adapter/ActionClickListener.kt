/*
 * Sends a click to one of several handlers, chosen by the action type given at construction. Each
 * branch casts the untyped target and argument to the types it expects, so a mismatched pair
 * throws ClassCastException when the view is clicked. Any value not among the companion constants
 * falls to the else branch, which toggles a DelegateAdapter's expansion through the callback's
 * controller.
 */
package app.ui.adapter

import android.app.AlertDialog
import android.view.View
import com.mobile.gro247.model.loyalty.LoyalityWalletCoupons
import com.mobile.gro247.model.order.Order
import com.mobile.gro247.newux.view.loyalty.wallet.adapter.UsedCouponsAdapter
import com.mobile.gro247.view.deliverycart.THOrderDetailsActivity
import com.mobile.gro247.view.fos.adapter.OrderHistoryAdapter
import app.delegate.DelegateAdapter

/** Generic click listener to bind an action tag + payload to a view. */
class ActionClickListener(private val target: Any?, private val argument: Any?, private val actionType: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            DELIVERY_DETAILS -> {
                val dialog = target as AlertDialog
                val activity = argument as THOrderDetailsActivity
                // The dialog is closed first, then the cancel request is sent and the loader is
                // shown over the activity.
                dialog.dismiss()
                activity.viewModel.cancelOrder(activity.orderId4)
                activity.setLoaderVisible(true)
            }
            ACTION_CLICK -> {
                val adapter = target as AccountMenuAdapter
                val holder = argument as AccountMenuAdapter.AccountMenuViewHolder
                adapter.itemClickListener.onItemClick(holder.adapterPosition)
            }
            REDEEM_FROM_MY_POINTS -> {
                val adapter = target as UsedCouponsAdapter
                val couponData = argument as LoyalityWalletCoupons
                // Label, description and coupon code must be non-null here or the !! operators
                // throw; the status is always passed as the fixed text "used".
                adapter.listener.onCouponRedeemed(
                    couponData.label!!, couponData.description!!,
                    couponData.coupon_code!!, "used", couponData.used_at
                )
            }
            UTILITY_PRODUCT_CLICK -> {
                val adapter = target as OrderHistoryAdapter
                val data = argument as Order
                adapter.itemsListener?.invoke(data.orderItems)
            }
            else -> {
                val delegateAdapter = target as DelegateAdapter?
                val itemCallback = argument as DelegateAdapter.ItemCallbacks
                // A null target makes this !! throw. An expanded item is collapsed; otherwise the
                // controller is cleared before this adapter is expanded.
                if (delegateAdapter?.expanded!!) {
                    itemCallback.controller.setExpanded(delegateAdapter, false)
                } else {
                    itemCallback.controller.clear()
                    itemCallback.controller.expand(delegateAdapter)
                }
            }
        }
    }

    companion object {
        const val ACTION_CLICK = 0
        const val REDEEM_FROM_MY_POINTS = 1
        const val DELIVERY_DETAILS = 2
        const val UTILITY_PRODUCT_CLICK = 3
    }
}
