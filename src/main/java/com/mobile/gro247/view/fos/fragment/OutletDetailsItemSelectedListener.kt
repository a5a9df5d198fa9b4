/*
 * Copies the district spinner's selection into the view model's outletDistrict, then has the
 * fragment recompute whether submit is allowed.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import android.widget.AdapterView

class OutletDetailsItemSelectedListener(private val fragment: NewProspectOutletDetailsFragment): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads selectedItem from the spinner instead of using position, then stores it as text.
        fragment.viewModel.outletDistrict = fragment.binding?.districtSpinner!!.selectedItem.toString()
        fragment.updateSubmitState()
    }

    /**
     * Clearing the selection leaves outletDistrict unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
