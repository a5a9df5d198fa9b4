/*
 * Stores the fetched sub-district items, hides the loader and rebuilds outletNames from each
 * item's sub_district. It then shows those names in the sub-district spinner, preselects the first
 * one equal to the intent's sub_district extra and calls normalizeOwnerName.
 */
package com.mobile.gro247.view.fos.onboarding

import app.salesrep.markets.CustomerTypeAdapter
import com.mobile.gro247.model.registration.SubDistrictItems

internal fun FOSConfirmDetailsActivity.populateSubDistricts(
    districtResponse: ArrayList<SubDistrictItems>,
) {
    subDistricts = districtResponse
    loader.setProgressVisible(false, binding.progressLayout)
    outletNames.clear()
    for (subDistricts in subDistricts) {
        // Labels are appended to outletNames after clearing it first.
        outletNames.add(subDistricts.sub_district)
    }

    with(binding) {
        val subDistrictSpinner = th.spinnerSubDistrict
        val adapter = CustomerTypeAdapter(this@populateSubDistricts, outletNames)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        subDistrictSpinner.adapter = adapter
        // Names were added in item order, so i is also the spinner position. A missing extra
        // becomes the text "null", and with no match the default selection stays.
        for (i in subDistricts.indices) {
            if (subDistricts[i].sub_district == intent.extras?.get("sub_district").toString()) {
                subDistrictSpinner.setSelection(i)
                break
            }
        }
    }
    normalizeOwnerName()
}
