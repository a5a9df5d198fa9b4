/*
 * Turns the label picked in the customer-type spinner into the fragment's customerTypeCode and
 * shows the branch-code view only for "Branch". It then lets the fragment re-check its finish
 * button.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import android.widget.AdapterView

import com.mobile.gro247.utility.AppUtils2

class AddressTypeListener(val fragment: AddressRegistrationFragmentNewUx) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The label is read from the spinner itself, not from position. A label that matches none
        // of the three cases leaves the code and views unchanged but still refreshes the button.
        val selectedItem = fragment.binding.customerTypeSpinner.selectedItem.toString()
        when (selectedItem) {
            "Non company" -> {
                fragment.customerTypeCode = "noncompany"
                fragment.registrationChannel = ""
                AppUtils2.setGone(fragment.binding.viewBranchCode)
            }
            "Head office" -> {
                fragment.customerTypeCode = "headoff"
                fragment.registrationChannel = ""
                AppUtils2.setGone(fragment.binding.viewBranchCode)
            }
            "Branch" -> {
                fragment.customerTypeCode = "branch"
                AppUtils2.setVisible(fragment.binding.viewBranchCode)
            }
        }
        fragment.updateFinishButton()
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
