/*
 * On being checked, selects the first entry of documentTypes: stores its name and id, shows the
 * finish button and first item view, hides the second, unchecks creditOption and clears the view
 * model's bitmap.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

import android.widget.CompoundButton
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible

class FirstDocumentCheckListener(private val bottomsheet: BusinessDocumentUploadBottomsheet) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            bottomsheet.binding.btnFinish.setVisible()
            // first() throws on an empty list, so documentTypes must be filled before this option
            // is checked.
            bottomsheet.documentType = bottomsheet.documentTypes.first().name
            bottomsheet.selectedDocumentIndex = bottomsheet.documentTypes.first().id
            bottomsheet.binding.viewDocumentItem1.setVisible()
            bottomsheet.binding.viewDocumentItem2.setGone()
            bottomsheet.binding.creditOption.isChecked = false
            bottomsheet.getViewModel().bitmap = null
        }
    }
}
