/*
 * Reacts to a pick in the fragment's branch-type spinner by storing a type code in
 * fragment.deviceId and showing or hiding the branch-code view, then refreshing the submit button.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import android.widget.AdapterView
import com.mobile.gro247.utility.AppUtils2

class AddressTypeSelectionListener(
    private val fragment: THAddressRegistrationFragmentNewUx
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Matching is on the selected item's text, not on position, so the labels here must equal
        // the spinner entries exactly; an unmatched label changes nothing but still refreshes the
        // submit button.
        when (fragment.binding.spinnerBranchType.selectedItem.toString()) {
            "Non company" -> {
                fragment.deviceId = "noncompany"
                AppUtils2.setGone(fragment.binding.viewBranchCode)
                // Leaving branch mode clears zipCode, while "Branch" keeps its current value.
                fragment.zipCode = ""
            }

            "Head office" -> {
                fragment.deviceId = "headoff"
                AppUtils2.setGone(fragment.binding.viewBranchCode)
                fragment.zipCode = ""
            }

            "Branch" -> {
                fragment.deviceId = "branch"
                AppUtils2.setVisible(fragment.binding.viewBranchCode)
            }
        }
        // Called last, after deviceId and zipCode are set for the chosen type.
        fragment.updateSubmitButtonState()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
