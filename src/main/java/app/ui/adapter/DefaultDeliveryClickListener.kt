/*
 * Handles a tap on a delivery-date row: it toggles the row's radio button, stores the row position
 * as the adapter's selection, then reports that row's date.
 */
package app.ui.adapter

import android.view.View
import android.widget.RadioButton
import com.mobile.gro247.ViewIds

class DefaultDeliveryClickListener(val holder:DeliveryDateAdapter.DeliveryViewHolder, val owner:DeliveryDateAdapter,val position:Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        holder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery)
            .toggle()
        owner.selectedPosition = position
        owner.listener.onDateSelected(owner.dates[position])
    }
}
