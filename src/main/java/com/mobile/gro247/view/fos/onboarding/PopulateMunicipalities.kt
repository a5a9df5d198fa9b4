/*
 * Fills the municipality spinner from a fetched municipality list, storing the items and their
 * names on the activity. The constant test always takes the ph branch. That branch builds the
 * adapter from the names, selects the entry matching the "district" intent extra and keeps its id
 * in space. It then calls normalizeOwnerName.
 */
package com.mobile.gro247.view.fos.onboarding

import app.salesrep.markets.CustomerTypeAdapter
import com.mobile.gro247.model.registration.MunicipalityItems

internal fun populateMunicipalities(
    activity: FOSConfirmDetailsActivity,
    countryResponse: ArrayList<MunicipalityItems>
) {
    activity.loader.setProgressVisible(false, activity.binding.progressLayout)
    activity.municipalities = countryResponse
    // Cleared first so names from an earlier response are replaced rather than appended to.
    activity.municipalityNames.clear()

    for (country: MunicipalityItems in activity.municipalities) {
        activity.municipalityNames.add(country.name)
    }
    // "viup" never equals "tr", so the else branch is taken
    if ("viup".equals("tr", ignoreCase = true)) {
        activity.binding.tr.shippingMunicipalitySpinner
            .setAdapter(
                CustomerTypeAdapter(
                    activity,
                    activity.municipalityNames
                ).also { it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) })

        for ((i, municipality: MunicipalityItems) in activity.municipalities.withIndex()) {

            // Without a break, the last matching name is the one left selected.
            if (municipality.name.equals(activity.intent.extras?.get("district").toString())) {
                activity.binding.tr.shippingMunicipalitySpinner.setSelection(i)
            }
        }
        activity.setSpinnerListener(activity, activity.binding.tr.shippingMunicipalitySpinner)

    } else {
        activity.binding.ph
            .spinnerMunicipality
            .setAdapter(
                CustomerTypeAdapter(
                    activity,
                    activity.municipalityNames
                ).also { it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
            )
        val size = activity.municipalities.size
        if (size > 0) {
            for (i in 0 until size) {
                // A missing extra becomes the text "null" through toString, so normally nothing
                // matches and space keeps its earlier value.
                if (activity.municipalities[i].name == activity.intent.extras?.get("district")
                        .toString()
                ) {
                    activity.space = activity.municipalities[i].id.toString()
                    activity.binding.ph
                        .spinnerMunicipality.setSelection(i)
                    // Only the first match sets space and the selection; later duplicates are
                    // ignored.
                    break
                }
            }
        }
        activity.normalizeOwnerName(activity)
    }
}
