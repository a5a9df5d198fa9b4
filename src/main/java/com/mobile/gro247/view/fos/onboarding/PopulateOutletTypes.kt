/*
 * Fills the outlet-type spinner from fetched types. It hides the loader, stores the list, rebuilds
 * outletSubtypeNames from the labels, selects the entry whose code equals outletTypeKey and then
 * attaches the custom listener.
 */
package com.mobile.gro247.view.fos.onboarding

import app.salesrep.markets.CustomerTypeAdapter
import com.mobile.gro247.model.fos.OutletType

internal fun FOSConfirmDetailsActivity.populateOutletTypes(
    outletTypesResponse: ArrayList<OutletType>
) {
    loader.setProgressVisible(false, binding.progressLayout)
    outletTypes = outletTypesResponse
    // Clearing first stops a repeated response from appending the labels twice.
    outletSubtypeNames.clear()
    for (outletType in outletTypes) {
        outletSubtypeNames.add(outletType.label)
    }

    with(binding) {
        val outletTypeSpinner = th.spinnerOutletType
        val adapter = CustomerTypeAdapter(this@populateOutletTypes, outletSubtypeNames)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        outletTypeSpinner.adapter = adapter
        // Labels follow list order, so index i also addresses the spinner entry.
        for (i in outletTypes.indices) {
            if (outletTypes[i].code == outletTypeKey) {
                th.spinnerOutletType.setSelection(i)
                break
            }
        }
        setCustomSpinnerListener(th.spinnerOutletType)
    }
}
