/*
 * Ties the location-request toggle of FOSProspectVisitsPrincipalTHPHFragment to its view model and
 * to the remarks field, which shows only while the toggle is on.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import android.widget.CompoundButton

class CheckedChangeListener(private val fragment: FOSProspectVisitsPrincipalTHPHFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.viewModel.isLocationRequested = isChecked
        if (isChecked) {
            fragment.binding!!.remarksContainer.visibility = View.VISIBLE
            fragment.binding!!.remarksInput.visibility = View.VISIBLE
        } else {
            fragment.binding!!.remarksContainer.visibility = View.GONE
            fragment.binding!!.remarksInput.visibility = View.GONE
            // Turning the toggle off also empties the remarks, so no hidden text stays behind.
            fragment.binding!!.remarksInput.setText("")
        }
        // Runs after the flag and the field are updated, so the button check follows the current
        // state.
        fragment.updateNextButtonState()
    }
}
