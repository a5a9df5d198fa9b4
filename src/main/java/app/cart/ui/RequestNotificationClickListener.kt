/*
 * Handles a tap on an out-of-stock row's notify-me control. It asks the adapter's out-of-stock
 * listener for a notification, then shows the requested label, disables the control and records
 * the product in the adapter's notifiedProducts map.
 */
package app.cart.ui

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartItems

class RequestNotificationClickListener(val productDetails: CartItems,
                                                      val adapter: OutOfStockAdapter,
                                                      val holder: OutOfStockAdapter.OutOfStockViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Products without an id do nothing on tap.
        if (productDetails?.product?.id != null) {
            try {
                adapter.outOfStockListener.onNotifyRequested(productDetails?.product?.id!!)
                // The label and disabling happen only after onNotifyRequested returns; if it
                // throws, the catch leaves the row unchanged.
                holder.binding.tvNotifyMe.text = adapter.context.getString(R.string.requested_notification)
                holder.binding.tvNotifyMe.isEnabled = false
                adapter.notifiedProducts[productDetails?.product?.id?.toInt()!!] = true
            }catch (e : Exception){}
        }
    }
}
