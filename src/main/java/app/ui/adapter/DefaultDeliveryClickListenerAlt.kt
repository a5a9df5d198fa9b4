/*
 * Handles a row click based on kind. Kind 0 sends an order to a TrackOrderAdapter's listener, and
 * every other kind selects an address row as the default delivery.
 */
package app.ui.adapter

import android.view.View
import android.widget.RadioButton
import app.address.AddressAdapter
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.cart.MyOrderItemsDetails

/**
 * The casts in onClick depend on kind, so passing an owner or payload of the wrong type throws
 * ClassCastException.
 */
class DefaultDeliveryClickListenerAlt(private val owner: Any, private val payload: Any, private val position: Int, private val kind: Int) : View.OnClickListener {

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
                // RadioButton.toggle never unchecks, so a second click leaves the button checked.
                holder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery).toggle()
                addressAdapter.listener.onAddressToggled()
                // The selection is stored before notifyDataSetChanged, so the redraw that follows
                // comes after the update.
                addressAdapter.selectedPosition = position
                addressAdapter.notifyDataSetChanged()
            }

        }

    }
}
