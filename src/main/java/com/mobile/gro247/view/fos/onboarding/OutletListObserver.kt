/*
 * Fills the outlet-type spinner once the outlet list arrives. It hides the progress layout, stores
 * the list on the activity, rebuilds the label list, and looks in the intent extras for a row to
 * preselect. It then sets a CustomerTypeAdapter and the custom spinner listener on either the tr
 * spinner or the th spinner. The market checks compare the constant "viup" with "tr" and "th", so
 * as written they are false: the th spinner is used and selectedPosition stays -1.
 */
package com.mobile.gro247.view.fos.onboarding

import app.salesrep.markets.CustomerTypeAdapter
import com.mobile.gro247.model.registration.OutletList

internal fun observeOutletList(
    activity: FOSConfirmDetailsActivity, result: ArrayList<OutletList>
) {
    activity.loader.setProgressVisible(
        false,
        activity.binding!!.progressLayout
    )
    activity.outletList = result
    // Cleared first so that repeated loads don't append duplicate labels.
    activity.outletTypeNames.clear()
    // -1 means no row matched, and the spinner then keeps its default selection.
    var selectedPosition = -1
    for ((index, outletStructure) in activity.outletList.withIndex()) {
        activity.outletTypeNames.add(outletStructure.label)
        // Preselect the outlet type passed in the intent extras
        if ("viup".equals("tr", ignoreCase = true)) {
            val extras = activity.intent.extras
            if (extras?.get("outlet_type").toString() == outletStructure.label) {
                selectedPosition = index
                continue
            }
        }
        if ("viup".equals("th", ignoreCase = true)) {
            val key = activity.intent.extras?.get("outlet_type_key")
            // Compares string forms, so a missing extra becomes the text "null".
            if (key.toString() == outletStructure.code.toString()) {
                selectedPosition = index
            }
        }
    }

    if ("viup".equals("tr", ignoreCase = true)) {
        activity.binding!!.tr.spinnerOutletType!!.let { spinner ->
            CustomerTypeAdapter(activity, activity.outletTypeNames).also { adapter ->
                adapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item
                )
                spinner.adapter = adapter
            }
            if (selectedPosition != -1) {
                activity.binding!!.tr.spinnerOutletType!!.setSelection(selectedPosition)
            }
        }
        // Attached after the adapter is set, to the spinner that was just filled.
        activity.setCustomSpinnerListener(activity.binding!!.tr.spinnerOutletType!!)
    } else {
        activity.binding!!.th.registrationSpinner!!.let { spinner ->
            CustomerTypeAdapter(activity, activity.outletTypeNames).also { adapter ->
                adapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item
                )
                spinner.adapter = adapter
            }
            if ("viup".equals("th", ignoreCase = true) && selectedPosition != -1) {
                activity.binding!!.th.registrationSpinner!!.setSelection(
                    selectedPosition
                )
            }
        }
        activity.setCustomSpinnerListener(activity.binding!!.th.registrationSpinner!!)
    }
}
