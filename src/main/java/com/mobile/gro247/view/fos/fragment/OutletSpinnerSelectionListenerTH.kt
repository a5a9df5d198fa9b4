/*
 * On each registration pick, saves the chosen text to the view model, shows the districtList entry
 * at the same position in the registration label, and refreshes the submit state.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import android.widget.AdapterView

class OutletSpinnerSelectionListenerTH(
    private val fragment: NewProspectOutletDetailsPHTHFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selected = fragment.binding?.outletRegistrationSpinner!!.selectedItem.toString()
        fragment.viewModel.outletRegistration = selected
        // Assumes districtList lines up index by index with the spinner's items; a shorter list
        // throws IndexOutOfBoundsException.
        fragment.binding?.registrationText!!.text = fragment.districtList[position]
        fragment.updateSubmitState()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
