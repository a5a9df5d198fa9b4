/*
 * Stores the county response, rebuilds the county spinner's name list, binds that list to the
 * spinner, and attaches its listener; no county is preset or reselected.
 */
package com.mobile.gro247.view.fos.fragment

import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.registration.CountyItems
import com.mobile.gro247.widget.CustomSpinner

internal fun NewProspectOutletDetailsFragment.handleCountyResponse(response: ArrayList<CountyItems>) {
    viewModel.setLoading(false)
    println("provinceResponse::::::${response.toString()}")
    counties = response
    // Clearing first stops names from an earlier response from piling up in the spinner.
    localities.clear()
    counties.forEach {
        localities.add(it.name)
    }
    val spinner: CustomSpinner = binding!!.trLayout.container.findViewById(ViewIds.spinnerTrCountry)
    setOutletTypeAdapter(spinner, localities)
    // Same view as spinner, looked up again by the same id.
    val vr: CustomSpinner = binding!!.trLayout.container.findViewById(ViewIds.spinnerTrCountry)

    setupSpinnerListener(vr)


}
