/*
 * Fills the city spinner when the city list arrives. It hides the loader, stores the list on the
 * activity, rebuilds the name list behind the adapter, preselects the matching city, then attaches
 * the listener.
 */
package com.mobile.gro247.view.fos.onboarding

import app.salesrep.markets.CustomerTypeAdapter
import com.mobile.gro247.model.registration.CityItems

fun FOSConfirmDetailsActivity.onCitiesLoaded(it: ArrayList<CityItems>) {
    loader.setProgressVisible(false, binding.progressLayout)
    println("cityResponse::::::" + it)
    list = it
    // Clearing first keeps names from an earlier load out, so spinner positions match indexes in
    // list.
    cityArrayList.clear()
    for (city in list) {
        cityArrayList.add(city.name)
    }

    val spinnerCity = binding.ph.spinnerCity
    val adapter =
        CustomerTypeAdapter(this, cityArrayList)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    spinnerCity.adapter = adapter
    val i = 0
    val length = list.size
    // Preselect the city passed in as "city"
    for (x in i until length) {
        if (list[x].name == intent.extras?.get("city").toString()) {
            binding.ph.spinnerCity.setSelection(x)
            break
        }
    }
    binding.ph.spinnerCity.setCustomListener()
    normalizeOwnerName()
}
