/*
 * Reacts to a smart list item's checkbox toggle. It first takes focus off the quantity field and
 * hides the keyboard, then reports to the adapter's checkListner. A check while temporary
 * selection is on resets the selection. A check otherwise copies the typed quantity into the item
 * and reports an update. An uncheck reports the item as unchecked.
 */
package app.smartlist

import android.widget.CompoundButton
import com.mobile.gro247.utility.ProductItemUtils

class QuantityCheckedListener(
    val holder: SmartListAdapter.SmartListViewHolder,
    val owner: SmartListAdapter,
    val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        holder.binding.quantityEditor.quantityTextView.clearFocus()
        ProductItemUtils.hideKeyboard(
            owner.activity,
            holder.binding.quantityEditor.quantityTextView
        )

        // The temporary-selection branch wins over a normal check, so the typed quantity is not
        // saved to the item in that case.
        if (owner.tempSelectionEnabled && p1) {
            holder.binding.quantityEditor.quantityTextView.clearFocus()
            ProductItemUtils.hideKeyboard(
                owner.activity,
                holder.binding.quantityEditor.quantityTextView
            )
            owner.checkListner.onSelectionReset()
        } else if (p1) {

            // Keeps the item's previous quantity if the quantity text is empty or not a whole number.
            owner.smarListProductsResponse[position].qtySelected =
                holder.binding.quantityEditor.quantityTextView.text.toString().toIntOrNull()
                    ?: owner.smarListProductsResponse[position].qtySelected
            owner.checkListner.onItemUpdated(owner.smarListProductsResponse[position])
        } else {
            // Reached on every uncheck, whether or not temporary selection is enabled.
            owner.checkListner.onItemUnchecked(owner.smarListProductsResponse[position])
        }
    }
}
