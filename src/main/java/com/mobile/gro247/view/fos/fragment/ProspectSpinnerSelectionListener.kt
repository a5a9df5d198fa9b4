/*
 * On each selection, stores the sub-district spinner's selected item text in the view model and
 * has the fragment re-check its button state; clearing the selection does nothing.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import android.widget.AdapterView

class ProspectSpinnerSelectionListener(private val fragment: NewProspectOutletDetailsPHFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        // Throws if the fragment's binding is null when the selection arrives.
        val spinner = fragment.binding?.subDistrictSpinner!!

        fragment.getViewModel().outletSubDistrict = spinner.selectedItem.toString()
        fragment.checkEnableButton()
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }
}
