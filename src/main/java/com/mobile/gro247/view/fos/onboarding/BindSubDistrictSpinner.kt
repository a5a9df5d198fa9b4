/*
 * Shows the first list of the pair in the sub-district spinner and keeps the second list in
 * countyNames. It then preselects the first entry equal to the intent's sub_district extra and
 * calls normalizeOwnerName.
 */
package com.mobile.gro247.view.fos.onboarding

import app.salesrep.markets.CustomerTypeAdapter

internal fun FOSConfirmDetailsActivity.bindSubDistrictSpinner(subDistrictList: Pair<ArrayList<String>, ArrayList<String>>) {

    countyNames = subDistrictList.second

    with(binding) {
        val subDistrictSpinner = th.spinnerSubDistrict
        val adapter =
            CustomerTypeAdapter(this@bindSubDistrictSpinner, subDistrictList.first)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        subDistrictSpinner.adapter = adapter
        for (i in subDistrictList.first.indices) {
            // Missing extras become the text "null", and with no match the spinner keeps its
            // default position.
            if (subDistrictList.first[i] == intent.extras?.get("sub_district")
                    .toString()
            ) {
                th.spinnerSubDistrict.setSelection(i)
                break
            }
        }
        normalizeOwnerName()
    }
}
