/*
 * Handles an outlet button becoming checked by moving the adapter's single selection to this row,
 * styling the row and telling the outlet listener. It then refreshes the new row later and the
 * previous row at once. Unchecking, and checking the row that is already selected, do nothing.
 */
package app.cart.ui

import android.widget.CompoundButton
import com.mobile.gro247.utility.visible

class OutletCheckedListener(

    val holder: ShopTypeAdapter.ShopTypeViewHolder,
    val adapter: ShopTypeAdapter,
    val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Uses the holder's current layout position for the selection, the listener callback
        // and the refresh.
        val currentPosition = holder.layoutPosition
        if (isChecked && adapter.selectedPosition != currentPosition) {
            val previous = adapter.selectedPosition
            adapter.selectedPosition = currentPosition

            holder.itemView.isSelected = true
            holder.binding.tvOutletName.isChecked = true
            holder.binding.outletRcView.visible()
            adapter.setSelectedBackground(holder.binding.tvOutletName)
            adapter.defaultSelected = true

            adapter.onItemClickListener.onOutletSelected(adapter.outletList[currentPosition] , currentPosition)
            // The new row's refresh is posted to run after this callback returns, while the
            // previous row is refreshed at once to clear its selected look.
            holder.binding.outletRcView.post(NotifyItemChangedTask(adapter ,currentPosition))
            adapter.notifyItemChanged(previous)
        }
    }
}
