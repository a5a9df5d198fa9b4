/*
 * Selecting the second document option makes it the chosen type and index. It shows that item and
 * the finish button, hides the first item, unchecks the first box and discards any captured
 * bitmap.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.CompoundButton
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible

class SelectDocumentCheckListener(
    private val fragment: THPHSelectDocumentRegistrationFragmentNewUx
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking has no effect here.
        if (isChecked) {
            fragment.binding?.btnFinish?.setVisible()
            // documentTypes must hold at least two entries, because index 1 is read for both name
            // and id.
            fragment.selectedDocumentType = fragment.documentTypes[1].name
            fragment.selectedDocumentIndex = fragment.documentTypes[1].id
            fragment.binding?.viewDocumentItem2?.setVisible()
            fragment.binding?.viewDocumentItem1?.setGone()
            fragment.binding?.checkBox?.isChecked = false
            fragment.viewModel?.bitmap = null
        }
    }
}

/** The TH/PH document step's second document box. */
typealias DocumentItem2CheckedChangeListener = SelectDocumentCheckListener
