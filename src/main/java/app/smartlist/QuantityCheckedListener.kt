package app.smartlist

import android.widget.CompoundButton
import com.mobile.gro247.utility.ProductItemUtils

class QuantityCheckedListener(
    val holder: SmartListAdapter.SmartListViewHolder,
    val owner: SmartListAdapter,
    val position: Int
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Focus is cleared and the keyboard hidden before the branch, so both happen on every check
     * change.
     */
    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        holder.binding.quantityEditor.quantityTV.clearFocus()
        ProductItemUtils.hideKeyboard(
            owner.activity,
            holder.binding.quantityEditor.quantityTV
        )

        // While temp selection is enabled, checking only reports that; the quantity is not read
        // and the item is not reported.
        if (owner.tempSelectionEnabled && p1) {
            holder.binding.quantityEditor.quantityTV.clearFocus()
            ProductItemUtils.hideKeyboard(
                owner.activity,
                holder.binding.quantityEditor.quantityTV
            )
            owner.checkListener.onTempSelectionChecked()
        } else if (p1) {

            // Throws NumberFormatException if the quantity text is empty or not a whole number.
            owner.products[position].qtySelected =
                Integer.parseInt(holder.binding.quantityEditor.quantityTV.text.toString())
            owner.checkListener.onItemChecked(owner.products[position])
        } else {
            owner.checkListener.onItemUnchecked(owner.products[position])
        }
    }
}
