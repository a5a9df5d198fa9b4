/*
 * Handles a row click in one of two ways, chosen by kind. Kind 0 passes an order to a
 * TrackOrderAdapter's listener. Any other kind marks an address row as the default delivery
 * choice.
 */
package app.ui.adapter

import android.view.View
import android.widget.RadioButton
import app.address.AddressAdapter
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.cart.MyOrderItemsDetails

/**
 * owner and payload are untyped and are cast inside onClick, so their real types must match kind
 * or the click throws ClassCastException.
 */
class DefaultDeliveryAddressClickListener(private val owner: Any, private val payload: Any, private val position: Int, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(kind) {

            0 -> {
                val adapter = owner as TrackOrderAdapter
                adapter.listener.onOrderSelected((payload as MyOrderItemsDetails))
            }
            else -> {  // 1
                val holder = owner as AddressAdapter.AddressViewHolder
                val addressAdapter = payload as AddressAdapter
                val position = position
                // On a RadioButton, toggle only checks it and does nothing once it is already
                // checked.
                holder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery).toggle()
                addressAdapter.listener.onAddressToggled()
                // selectedPosition is updated before notifyDataSetChanged, so the redraw that call
                // requests happens after the new value is set.
                addressAdapter.selectedPosition = position
                addressAdapter.notifyDataSetChanged()
            }

        }

    }
}
