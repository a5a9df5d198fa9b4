/*
 * Reacts when a variant radio is checked or unchecked. A check records position as
 * adapter.checkedIndex, tells adapter.listener and paints the row purple. It also clears
 * AppSettings.appFlavorName, the value VariantAdapter matches variant SKUs against when
 * selectedIndex is out of range. An uncheck only repaints the row grey and leaves checkedIndex
 * unchanged.
 */
package app.cart.ui

import android.widget.CompoundButton
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import app.binding.VariantOptionBinding

class VariantCheckedListener (private val adapter: VariantAdapter, private val position: Int, private val binding: VariantOptionBinding, private val holder: VariantAdapter.VariantViewHolder) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            adapter.checkedIndex = position
            adapter.listener.onVariantSelected(position)
            AppSettings.appFlavorName = ""
            binding.variantRadio?.setBackgroundResource(R.drawable.layout_selected_variant_purple)
        } else {
            holder.binding.variantRadio.setBackgroundResource(R.drawable.layout_un_selected_grey)
        }
    }
}
