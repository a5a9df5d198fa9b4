package sorting

import android.widget.RadioButton
import android.widget.RadioGroup
import com.mobile.gro247.view.productlist.SortBottomSheetDialogFragment

/**
 * Hands the label of the sort option checked in the sort sheet to the sheet's listener (which
 * saves it as the sort state and reloads the list) and closes the sheet.
 */
class SortCheckedChangeListener(private val fragment: SortBottomSheetDialogFragment) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val radioButton = group.findViewById<RadioButton>(checkedId) ?: return
        fragment.sortListener?.onSortSelected(radioButton.text.toString())
        fragment.dialog?.dismiss()
    }
}
