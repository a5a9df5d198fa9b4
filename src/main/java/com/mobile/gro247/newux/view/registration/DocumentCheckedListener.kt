/*
 * Ticking this box switches the document step to the entry at index 1 of the fragment's document
 * types. It records that entry's name and id, shows the second document view and hides the first.
 * It also unticks the first item and clears the view model's bitmap.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.CompoundButton

import com.mobile.gro247.utility.AppUtils2

class DocumentCheckedListener(val fragment: SelectDocumentRegistrationFragmentNewUx) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unticking does nothing, and documentTypes needs at least two entries for the lookup
        // below.
        if (isChecked) {
            AppUtils2.setVisible(fragment.binding.btnFinish)
            val selectedType = fragment.documentTypes[INITIAL_VALUE]
            fragment.selectedDocumentType = selectedType.name
            fragment.selectedIndex = selectedType.id
            AppUtils2.setVisible(fragment.binding.viewDocumentItem2)
            AppUtils2.setGone(fragment.binding.viewDocumentItem1)
            fragment.binding.documentItem1Name.isChecked = false
            fragment.viewModel.bitmap = null
        }
    }

    companion object {
        const val INITIAL_VALUE = 1
    }
}
