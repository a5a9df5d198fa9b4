/*
 * Turns a radio selection in the sort bottom sheet into a call on the component's listener,
 * passing a label and a number derived from the checked button's tag.
 */
package app.listeners2

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.view.components.SortByBottomSheetComponent

class SortByCheckedListener (private val sortByComponent: SortByBottomSheetComponent) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkId: Int) {
        val selectedId: Int = group.checkedRadioButtonId
        val radioButton : RadioButton = group.findViewById<View>(selectedId) as RadioButton
        // Tags must be integer strings. Any tag above 1 passes the button text and tag straight
        // through.
        val currentSelectedTag = radioButton.tag.toString().toInt()
        if(currentSelectedTag > 1) {
            sortByComponent.listener?.onSortOptionSelected(radioButton.text.toString(), currentSelectedTag)
        } else {
            // Tags of 1 or less are the date options: text matching date_latest (ignoring case)
            // gives order 0 with a fixed Latest label, and anything else gives order 1 with
            // Oldest.
            val sortOrder = if(radioButton.text.toString().equals(sortByComponent.getString(R.string.date_latest),true)){
                0
            } else {
                1
            }
            sortByComponent.listener?.onSortOptionSelected(if (sortOrder == 0) "Date - Latest" else "Date - Oldest", sortOrder)
        }
    }
}
