/*
 * On being checked, selects the second entry of documentTypes, mirroring the first-option
 * listener: shows the finish button and second item view, hides the first, unchecks cashOption and
 * clears the view model's bitmap.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

import android.widget.CompoundButton
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible

class SecondDocumentCheckListener(private val bottomsheet: BusinessDocumentUploadBottomsheet) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            bottomsheet.binding.btnFinish.setVisible()
            // Index 1 throws unless documentTypes holds at least two entries.
            bottomsheet.documentType = bottomsheet.documentTypes[1].name
            bottomsheet.selectedDocumentIndex = bottomsheet.documentTypes[1].id
            bottomsheet.binding.viewDocumentItem2.setVisible()
            bottomsheet.binding.viewDocumentItem1.setGone()
            bottomsheet.binding.cashOption.isChecked = false
            bottomsheet.getViewModel().bitmap = null
        }
    }
}
