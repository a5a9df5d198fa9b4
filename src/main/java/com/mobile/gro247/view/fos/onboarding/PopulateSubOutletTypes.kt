/*
 * Builds the sub-outlet spinner from a fetched outlet list, showing each item's label. The loop
 * collects the labels and would record the index of a label matching the "outlet_subtype" extra.
 * The constant test leaves pos at -1, so the spinner keeps its default position before the custom
 * listener is attached.
 */
package com.mobile.gro247.view.fos.onboarding

import app.salesrep.markets.CustomerTypeAdapter
import com.mobile.gro247.model.registration.OutletList

internal fun populateSubOutletTypes(
    activity: FOSConfirmDetailsActivity,
    outletResponse: ArrayList<OutletList>
) {
    activity.loader.setProgressVisible(false, activity.binding.progressLayout)
    activity.subOutletNames.clear()

    // -1 means no preselection was found.
    var pos = -1
    var index = 0

    for (outletlist: OutletList in outletResponse) {
        activity.subOutletNames.add(outletlist.label)
        // "viup" never equals "tr", so no preselection is made
        if ("viup".equals("tr", ignoreCase = true)) {
            if (activity.intent.extras?.get("outlet_subtype").toString().equals(outletlist.label)) {
                pos = index
            }
        }
        index++
    }

    activity.binding.tr.spinnerSubOutletType.setAdapter(
        CustomerTypeAdapter(
            activity,
            activity.subOutletNames
        ).also { it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) })
    if (pos != -1) {
        activity.binding.tr.spinnerSubOutletType.setSelection(pos)
    }
    activity.setCustomSpinnerListener(activity.binding.tr.spinnerSubOutletType)
}
