/*
 * Fills the province spinner when the province list arrives, using the same steps as the city
 * handler. It hides the loader, stores the items, rebuilds the name list and adapter, preselects
 * the "region" province, then attaches the listener and calls normalizeOwnerName.
 */
package com.mobile.gro247.view.fos.onboarding

import app.salesrep.markets.CustomerTypeAdapter
import com.mobile.gro247.model.registration.ProvinceItems

fun FOSConfirmDetailsActivity.onProvincesLoaded(it: ArrayList<ProvinceItems>) {
    loader.setProgressVisible(false, binding.progressLayout)
    provinceItems = it
    provinceArrayList.clear()
    for (province in provinceItems) {
        provinceArrayList.add(province.name)

    }

    val spinnerProvince = binding.ph.spinnerProvince
    val adapter =
        CustomerTypeAdapter(this, provinceArrayList)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    spinnerProvince.adapter = adapter
    val length = provinceItems.size
    var x = 0

    // Preselect the province passed in as "region"
    while (true) {
        // The loop stops at the first match or when x reaches length, so an empty list selects
        // nothing.
        if (x < length) {
            if (provinceItems[x].name == intent.extras?.get("region").toString()) {
                binding.ph.spinnerProvince.setSelection(x)
                break
            }
            x++

        } else {
            break
        }
    }



    binding.ph.spinnerProvince.setCustomListener()
    normalizeOwnerName()
}
