/*
 * On click, hands the stored order details to the TrackOrdersAdapter listener's onOrderSelected
 * without reading the clicked view.
 */
package app.listeners

import android.view.View
import com.mobile.gro247.model.cart.MyOrderItemsDetails

class OrderItemDetailsClickListener(val adapter: TrackOrdersAdapter,val itemDetails : MyOrderItemsDetails, val position : Int) : View.OnClickListener{
    override fun onClick(v: View?) {
         adapter.listener.onOrderSelected(itemDetails)
    }
}
