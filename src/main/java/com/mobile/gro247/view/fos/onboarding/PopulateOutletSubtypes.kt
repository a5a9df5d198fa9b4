/*
 * Fills the sub-outlet-type spinner from fetched subtypes. It hides the loader, stores the list,
 * rebuilds outletCategoryNames from the labels, selects the entry whose code equals
 * outletSubtypeKey and then attaches the custom listener.
 */
package com.mobile.gro247.view.fos.onboarding

import app.salesrep.markets.CustomerTypeAdapter
import com.mobile.gro247.model.fos.OutletType

internal fun FOSConfirmDetailsActivity.populateOutletSubtypes(
    outletSubtypesResponse: ArrayList<OutletType>
) {
    loader.setProgressVisible(false, binding.progressLayout)
    outletSubtypes = outletSubtypesResponse
    // Clearing first stops a repeated response from appending the labels twice.
    outletCategoryNames.clear()
    for (outletType in outletSubtypes) {
        outletCategoryNames.add(outletType.label)
    }

    with(binding) {
        val outletTypeSpinner = th.spinnerSubOutletType
        val adapter = CustomerTypeAdapter(this@populateOutletSubtypes, outletCategoryNames)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        outletTypeSpinner.adapter = adapter
        // Labels were added in list order, so index i here is also the spinner position.
        for (i in outletSubtypes.indices) {
            if (outletSubtypes[i].code == outletSubtypeKey) {
                th.spinnerSubOutletType.setSelection(i)
                break
            }
        }
        setCustomSpinnerListener(th.spinnerSubOutletType)
    }
}
