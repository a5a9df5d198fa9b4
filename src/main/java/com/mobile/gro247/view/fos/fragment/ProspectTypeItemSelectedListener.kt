/*
 * Saves the second spinner's selected item as the view model's outletSubType, then asks the
 * fragment to refresh its activity state.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import android.widget.AdapterView

class ProspectTypeItemSelectedListener(private val fragment: FOSProspectOutletTypeFragment): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast requires the spinner items to be Strings.
        fragment.viewModel.outletSubType = fragment.binding?.secondSpinner!!.selectedItem as String
        fragment.updateActivityState()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
