/*
 * Binds the province list to the province spinner, preselecting the intent's "region" extra, then
 * calls normalizeOwnerName.
 */
package com.mobile.gro247.view.fos.onboarding

internal fun FOSConfirmDetailsActivity.bindProvinceSpinner(provinceList: ArrayList<String>) {
    val selectedFromDetails = intent.extras?.get("region").toString()
    bindSpinnerSelection(
        items = provinceList,
        spinner = binding.th.spinnerProvince,
        selectedValue = selectedFromDetails,
    )
    normalizeOwnerName()
}
