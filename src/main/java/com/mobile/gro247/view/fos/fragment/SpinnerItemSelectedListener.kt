/*
 * Stores the chosen city spinner item in the view model, requests the districts for that city, and
 * refreshes NewProspectOutletDetailsPHTHFragment's submit state.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import android.widget.AdapterView

class SpinnerItemSelectedListener(private val fragment: NewProspectOutletDetailsPHTHFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        // The city is read from the spinner's selectedItem, not from the position argument, and
        // its toString text is what is stored and sent.
        val selectedCity = fragment.binding?.citySpinner!!.selectedItem.toString()
        fragment.viewModel.storeNotesDraft = selectedCity

        fragment.viewModel.performTHDistrict(selectedCity)

        NewProspectOutletDetailsPHTHFragment.updateSubmitState(fragment)
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
        return
    }
}
