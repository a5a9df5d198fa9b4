/*
 * Turns the label picked in the PH customer-type spinner into the fragment's customerType code and
 * shows the branch-code view only for "Branch". The next button's state is refreshed after every
 * selection, including unmatched labels.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import android.widget.AdapterView

import com.mobile.gro247.utility.AppUtils2

class PHAddressTypeListener(val fragment: PHAddressRegistrationFragmentNewUx) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedItem = fragment.binding.customerTypeSpinner.selectedItem.toString()
        when (selectedItem) {
            "Non company" -> {
                fragment.customerType = "noncompany"
                // The two non-branch choices also clear postcodeText, while choosing "Branch"
                // leaves it as it was.
                fragment.postcodeText = ""
                AppUtils2.setGone(fragment.binding.viewBranchCode)
            }
            "Head office" -> {
                fragment.customerType = "headoff"
                fragment.postcodeText = ""
                AppUtils2.setGone(fragment.binding.viewBranchCode)
            }
            "Branch" -> {
                fragment.customerType = "branch"
                AppUtils2.setVisible(fragment.binding.viewBranchCode)
            }
        }
        fragment.updateNextButtonState()
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
