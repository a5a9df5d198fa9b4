/*
 * On each district pick, stores the district text in the view model, asks it to load the matching
 * sub-districts, and then refreshes the submit state.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import android.widget.AdapterView

class OutletSpinnerSelectionListenerPHTH(
    private val fragment: NewProspectOutletDetailsPHTHFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads the spinner's current item rather than using position; toString gives its display
        // text.
        val selected = fragment.binding?.districtSpinner!!.selectedItem.toString()
        fragment.viewModel.outletDistrict = selected
        fragment.viewModel.loadThSubDistricts(selected)
        fragment.updateSubmitState()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
