/*
 * On click, passes the captured MyOrderItemsDetails to onOrderSelected on the adapter's listener;
 * the view argument is ignored.
 */
package app.listeners

import android.view.View
import com.mobile.gro247.model.cart.MyOrderItemsDetails

class OrderItemRemoveClickListener(val adapter: TrackOrdersAdapter,val itemDetails : MyOrderItemsDetails, val position : Int) : View.OnClickListener{
    override fun onClick(v: View?) {
         adapter.listener.onOrderSelected(itemDetails)
    }
}
