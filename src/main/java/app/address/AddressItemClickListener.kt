/*
 * Toggles the clicked row's radio, fires both host callbacks, then stores the position as the
 * adapter's selection and rebinds all rows so only that row shows its button.
 */
package app.address

import android.view.View
import android.widget.RadioButton
import com.mobile.gro247.ViewIds

class AddressItemClickListener(
    private val holder: AddressAdapter.AddressViewHolder,
    private val adapter: AddressAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery).toggle()
        adapter.listener.onAddressToggled()
        adapter.listener.onDefaultAddressShown()
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }
}
