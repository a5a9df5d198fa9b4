/*
 * Binds the district list to the district spinner, preselecting the intent's "district" extra,
 * then calls normalizeOwnerName.
 */
package com.mobile.gro247.view.fos.onboarding

internal fun FOSConfirmDetailsActivity.bindDistrictSpinner(districtList: ArrayList<String>) {
    val selectedFromDetails = intent.extras?.get("district").toString()
    bindSpinnerSelection(
        items = districtList,
        spinner = binding.th.spinnerDistrict,
        selectedValue = selectedFromDetails,
    )
    normalizeOwnerName()
}
