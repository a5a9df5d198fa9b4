/*
 * Handles row taps for two adapters, chosen by clickType. Mode 0 toggles a delivery-date radio
 * button and reports the date; any other value flips a category's selected flag and refreshes that
 * row. Unlike the delivery listener that takes a holder and position, mode 0 does not update the
 * adapter's selectedPosition.
 */
package app.ui.adapter

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.view.fos.adapter.CategoryAdapter

class ItemSelectClickListener(val item: Any,val adapter: RecyclerView.Adapter<*>, val position: Int,val clickType: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when(clickType){
            0 -> {
                val holder = item as DeliveryDateAdapter.DeliveryViewHolder
                val parent = adapter as DeliveryDateAdapter
                holder.itemView.findViewById<RadioButton>(ViewIds.radioButton_default_delivery).toggle()
                parent.listener.onDateSelected(parent.dates[position])
            }
            else -> {
                
                val itemBinding = item as CategoryItem
                val parent = adapter as CategoryAdapter
                val pos = position
                // in this mode at most three categories can be selected
                if("viup".equals("ph", ignoreCase = true)){
                    // The count changes before the limit test. With three selected, picking a
                    // fourth raises it to 4, which fails the check and is decremented back to 3,
                    // so the flag stays unchanged.
                    if (!itemBinding.boolean)
                        parent.selectedCount++
                    else
                        parent.selectedCount--
                    if (parent.selectedCount <=3) {
                        itemBinding.boolean = !itemBinding.boolean
                        parent.notifyItemChanged(pos)
                        parent.onSelectionChange()
                    }  else parent.selectedCount--
                }else{
                    // notifyItemChanged redraws only this row; onSelectionChange then lets the
                    // adapter react to the new selection.
                    itemBinding.boolean = !itemBinding.boolean
                    parent.notifyItemChanged(pos)
                    parent.onSelectionChange()
                }
                
                
            }
        }
    }
}
