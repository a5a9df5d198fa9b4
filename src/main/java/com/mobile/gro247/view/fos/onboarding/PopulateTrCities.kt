/*
 * Replaces the activity's city list with the fetched items and shows their names in the shipping
 * city spinner. It then selects the entry whose name equals the "city" intent extra. The spinner
 * listener is attached only after the adapter and selection are set.
 */
package com.mobile.gro247.view.fos.onboarding

import app.salesrep.markets.CustomerTypeAdapter
import com.mobile.gro247.model.registration.CityItems

internal fun populateTrCities(
    activity: FOSConfirmDetailsActivity,
    cityResponse: ArrayList<CityItems>
) {
    activity.loader.setProgressVisible(false, activity.binding.progressLayout)
    kotlin.io.println("cityResponse::::::$cityResponse")
    activity.cities = cityResponse
    activity.cityNames.clear()
    for (city: com.mobile.gro247.model.registration.CityItems in activity.cities) {
        activity.cityNames.add(city.name)
    }
    activity.binding.tr.shippingCitySpinner
        .setAdapter(
            CustomerTypeAdapter(
                activity,
                activity.cityNames
            ).also { it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) })
    // There is no break, so if names repeat the last match is selected; a missing extra becomes
    // the text "null" and matches nothing.
    for ((i, city: com.mobile.gro247.model.registration.CityItems) in activity.cities.withIndex()) {
        if (city.name.equals(activity.intent.extras?.get("city").toString())) {
            activity.binding.tr.shippingCitySpinner.setSelection(i)
        }
    }
    activity.setSpinnerListener(activity, activity.binding.tr.shippingCitySpinner)
}
