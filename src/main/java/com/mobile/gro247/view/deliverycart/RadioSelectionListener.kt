package com.mobile.gro247.view.deliverycart

import android.widget.RadioGroup

/**
 * Keeps the activity's selectedOptionId the same as the group's checked button.
 */
class RadioSelectionListener(
    private val activity: SelectModifyActivity
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Reads it from the group rather than checkedId; after clearCheck this gives -1.
        activity.selectedOptionId = group.checkedRadioButtonId
    }
}
