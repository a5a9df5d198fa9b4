/*
 * Stores fetched counties on the activity and shows their names in the shipping country spinner,
 * then attaches the spinner listener. Unlike cities and municipalities, no entry is preselected
 * from intent extras, so the adapter's default position stays.
 */
package com.mobile.gro247.view.fos.onboarding

import app.salesrep.markets.CustomerTypeAdapter
import com.mobile.gro247.model.registration.CountyItems

internal fun populateTrCounties(
    activity: FOSConfirmDetailsActivity,
    provinceResponse: ArrayList<CountyItems>
) {
    activity.loader.setProgressVisible(false, activity.binding.progressLayout)
    kotlin.io.println("provinceResponse::::::$provinceResponse")
    activity.counties = provinceResponse
    // Cleared so a repeated response replaces rather than extends the names.
    activity.provinceNames.clear()

    for (province: com.mobile.gro247.model.registration.CountyItems in activity.counties) {
        activity.provinceNames.add(province.name)
    }
    activity.binding.tr.shippingCountrySpinner.setAdapter(
        CustomerTypeAdapter(
            activity,
            activity.provinceNames
        ).also { it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) })
    activity.setSpinnerListener(activity, activity.binding.tr.shippingCountrySpinner)
}
