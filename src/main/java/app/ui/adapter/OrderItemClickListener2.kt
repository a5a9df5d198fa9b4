/*
 * Forwards a click on an order item row to the owning adapter's listener, passing the item details
 * given at construction.
 */
package app.ui.adapter

import android.view.View
import com.mobile.gro247.model.cart.MyOrderItemsDetails

class OrderItemClickListener2(private val owner: MyOrderItemsAdapter, private val itemDetails: MyOrderItemsDetails, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        owner.listener.onItemClick(itemDetails)
    }
}
