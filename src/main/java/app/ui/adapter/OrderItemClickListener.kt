package app.ui.adapter

import android.view.View
import com.mobile.gro247.model.cart.MyOrderItemsDetails

// Forwards a click on an order item to the adapter's listener.
class OrderItemClickListener(
    @JvmField val owner: TrackOrderAdapter,
    @JvmField val itemDetails: MyOrderItemsDetails,
    @JvmField val position: Int,
) : android.view.View.OnClickListener {

    override fun onClick(v: View?) {
        // The position field is not used here; only the item details reach the listener.
        owner.listener.onOrderSelected(this.itemDetails)
    }
}
