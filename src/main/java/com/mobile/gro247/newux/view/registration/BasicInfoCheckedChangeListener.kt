/*
 * Copies the checkbox state into the fragment's flag, then asks the fragment to recompute its
 * submit state.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.CompoundButton

class BasicInfoCheckedChangeListener(
    private val fragment: BasicInfoRegistrationFragmentNewUx
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The flag is stored before updateSubmitState runs.
        fragment.isCheckboxChecked = isChecked
        fragment.updateSubmitState()
    }
}
