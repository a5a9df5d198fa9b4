/*
 * Handles item selection in the city, municipality and county spinners of
 * FOSConfirmDetailsActivity. Each instance is bound to one spinner, and the when statements pick a
 * branch by comparing that spinner with the activity's three spinners. A city pick calls
 * onCitySelected. A municipality pick looks up the shown name in activity.municipalities and asks
 * the view model for that municipality's counties by code. A county pick copies the matching
 * county's postcode into the postcode field. Every branch, including the nothing-selected ones,
 * ends by revalidating the form.
 */
package com.mobile.gro247.view.fos.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

class SpinnerSelectionListener(
    private val spinner: Spinner,
    private val activity: FOSConfirmDetailsActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A spinner that equals none of the three matches no branch, and nothing happens.
        when (spinner) {
            activity.binding.addressLayout.citySpinner -> {
                activity.onCitySelected()
                activity.validateForm()
            }
            activity.binding.addressLayout.municipalitySpinner -> {
                // Matching is by the displayed text, and the first municipality with that name
                // wins; with no match, no counties are fetched.
                val selectedItem = spinner.selectedItem.toString()
                for(it in activity.municipalities){
                    if(selectedItem == it.name){
                        val municipalityCode = it.code
                        val municipalityName = it.name

                        activity.progressController.setProgressVisible(true, activity.binding.progressLayout)
                        activity.getLocationTrackViewModel().fetchCounties(municipalityCode)
                        break
                    }
                }
                // The progress indicator is hidden as soon as the loop ends, whether or not a
                // fetch was started.
                activity.progressController.setProgressVisible(false, activity.binding.progressLayout)
                activity.validateForm()
            }
            activity.binding.addressLayout.countySpinner -> {
                val selectedItem = spinner.selectedItem.toString()
                for(it in activity.counties){
                    if(selectedItem == it.name){
                        val courtyName = it.name
                        val postCode = it.postcode
                        // Only the postcode field changes; the county name itself is not written
                        // anywhere here.
                        activity.binding.addressLayout.postcodeInput.setText(postCode)
                        activity.progressController.setProgressVisible(true, activity.binding.progressLayout)
                        break
                    }
                }
                activity.progressController.setProgressVisible(false, activity.binding.progressLayout)
                activity.validateForm()
            }

        }
    }

    /**
     * When the selection is cleared, the spinner is put back on its first item before the form is
     * revalidated.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (spinner) {
            activity.binding.addressLayout.citySpinner -> {
                activity.binding.addressLayout.citySpinner.setSelection(0)
                activity.validateForm()
            }
            activity.binding.addressLayout.municipalitySpinner -> {
                activity.binding.addressLayout.municipalitySpinner.setSelection(0)
                activity.validateForm()
            }
            activity.binding.addressLayout.countySpinner -> {
                activity.binding.addressLayout.countySpinner.setSelection(0)
                activity.validateForm()
            }

        }
    }
}
