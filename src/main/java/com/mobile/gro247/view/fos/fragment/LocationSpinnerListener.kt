/*
 * Reacts to selections on the city, municipality and province spinners of the outlet location
 * form. A municipality choice loads that municipality's provinces through the view model. A
 * province choice copies its name and postcode into fragment and view-model state, fills the
 * postcode field and re-runs submit validation. The fragment's binding and location layout must
 * exist whenever these callbacks fire.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.TextInputEditText
import com.mobile.gro247.ViewIds
import com.mobile.gro247.widget.CustomSpinner

class LocationSpinnerListener(
    private val spinner: CustomSpinner,
    private val outletFragment: NewProspectOutletDetailsFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Each branch looks up a spinner by id and compares it with the one this listener was
        // built for, taking the first that matches; binding!! throws if the fragment's binding has
        // been cleared.
        when (spinner) {
            // ---------- CITY SPINNER ----------
            outletFragment.binding!!.locationLayout.root.findViewById<CustomSpinner>(ViewIds.spinnerTrCity) -> {
                outletFragment.applyCitySelection()
            }

            // ---------- MUNICIPALITY SPINNER ----------
            outletFragment.binding!!.locationLayout.root.findViewById<CustomSpinner>(ViewIds.spinnerTrMunicipality) -> {

                val munSpinner = outletFragment.binding!!.locationLayout.root.findViewById<CustomSpinner>(ViewIds.spinnerTrMunicipality)
                // Municipalities are matched by their displayed text, so the first entry in
                // municipalityListFlow with the same name wins when names repeat.
                val munName = munSpinner.selectedItem.toString()

                // find municipality by name
                val munObj = outletFragment.viewModel.municipalityListFlow.value
                    .find { it.name == munName }

                // If no municipality has that name, no provinces are loaded.
                munObj?.let { m ->
                    outletFragment.viewModel.setLoading(true)
                    // The matched municipality's code, not its name, drives the province lookup.
                    outletFragment.viewModel.loadProvinceTr(m.code)
                }

                outletFragment.viewModel.setLoading(false)
            }

            // ---------- PROVINCE SPINNER ----------
            outletFragment.binding!!.locationLayout.root.findViewById<CustomSpinner>(ViewIds.spinnerTrCountry) -> {

                val provinceSpinner = outletFragment.binding!!.locationLayout.root.findViewById<CustomSpinner>(ViewIds.spinnerTrCountry)
                val provinceName = provinceSpinner.selectedItem.toString()

                // Provinces are looked up by name in the fragment's counties list; with no match,
                // nothing below the lookup is filled, yet validation still runs.
                val prov = outletFragment.counties.find { it.name == provinceName }

                prov?.let { it ->
                    outletFragment.selectedCity = it.name
                    // The province name is stored both as selectedCity and as the view model's
                    // outletExtra, and its postcode goes to setVisitNote and the postcode field.
                    outletFragment.viewModel.outletExtra = outletFragment.selectedCity
                    outletFragment.viewModel.setVisitNote(it.postcode)
                    // autofill postcode
                    outletFragment.binding!!.locationLayout.root.findViewById<TextInputEditText>(ViewIds.trPinCode).setText(it.postcode)
                    outletFragment.viewModel.setLoading(true)
                }
                outletFragment.viewModel.setLoading(false)
                // Now validate
                outletFragment.updateSubmitState()
                outletFragment.updateSubmitState()
            }
        }
    }

    /**
     * When the selection is lost, the matching spinner is set back to its first item, and only the
     * province spinner re-runs submit validation afterwards.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

        when (spinner) {
            outletFragment.binding!!.locationLayout.root.findViewById<CustomSpinner>(ViewIds.spinnerTrCity) -> {
                outletFragment.binding!!.locationLayout.root.findViewById<CustomSpinner>(ViewIds.spinnerTrCity).setSelection(0)
            }
            outletFragment.binding!!.locationLayout.root.findViewById<CustomSpinner>(ViewIds.spinnerTrMunicipality) -> {
                outletFragment.binding!!.locationLayout.root.findViewById<CustomSpinner>(ViewIds.spinnerTrMunicipality).setSelection(0)
            }
            outletFragment.binding!!.locationLayout.root.findViewById<CustomSpinner>(ViewIds.spinnerTrCountry) -> {
                outletFragment.binding!!.locationLayout.root.findViewById<CustomSpinner>(ViewIds.spinnerTrCountry).setSelection(0)
                outletFragment.updateSubmitState()
            }
        }
    }
}
