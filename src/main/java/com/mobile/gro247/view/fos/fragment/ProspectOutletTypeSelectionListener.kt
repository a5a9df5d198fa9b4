/*
 * When an outlet sub-type is picked, stores it in the view model and refreshes whether the user
 * may proceed.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import android.widget.AdapterView

class ProspectOutletTypeSelectionListener(
    private val fragment: FOSProspectOutletTypePHFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast expects String items; any other item type throws ClassCastException.
        fragment.viewModel.outletSubType = fragment.binding?.spinnerSecond!!.selectedItem as String

        fragment.updateProceedState()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
