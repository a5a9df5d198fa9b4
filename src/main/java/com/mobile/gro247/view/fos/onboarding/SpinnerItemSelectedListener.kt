/*
 * Reacts to a selection on any of the confirm-details spinners. The when block finds which binding
 * spinner this listener was built for. It then records the choice on the activity or view model
 * and starts any dependent load. For several tr and th branches, it also re-normalizes the owner
 * name. Two loads show the progress layout first: header-row cities for a chosen province, and tr
 * sub-outlet types for a chosen outlet type.
 */
package com.mobile.gro247.view.fos.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.mobile.gro247.widget.CustomSpinner

class SpinnerItemSelectedListener(
    private val spinner: CustomSpinner,
    private val activity: FOSConfirmDetailsActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parentView: AdapterView<*>?,
        selectedItemView: View?,
        position: Int,
        id: Long
    ) {
        val binding = activity.binding
        when (spinner) {
            binding?.th?.registrationSpinner -> {
                activity.outletList[position].code.toString()
            }

            binding?.headerRow?.areaSpinner -> {
                activity.selectedArea
            }

            binding?.headerRow?.provinceSpinner -> {
                val selectedName = binding.headerRow.provinceSpinner.selectedItem.toString()
                val selectedProvince = activity.provinces.firstOrNull { it.name == selectedName }
                // An unknown province name ends the handler without showing progress or loading
                // cities.
                if (selectedProvince == null) {
                    return
                } else {
                    activity.loader.setProgressVisible(
                        true,
                        binding.progressLayout
                    )
                    activity.locationTrackViewModel.loadPhCities(selectedProvince.name)
                }
            }

            binding?.headerRow?.citySpinner -> {
                FOSConfirmDetailsActivity.onCitySelected(activity)
            }

            binding?.tr?.spinnerOutletType -> {
                val selectedName = binding.tr.spinnerOutletType.selectedItem.toString()
                // The outlet code is found by matching the selected label. The first match starts
                // the load and stops the search.
                for (outletStructure in activity.outletList) {
                    if (selectedName == outletStructure.label) {
                        activity.loader.setProgressVisible(
                            true,
                            binding.progressLayout
                        )
                        activity.locationTrackViewModel.loadSubOutletTypes(outletStructure.code)
                        break
                    }
                }
                // Runs whether or not a label matched, so the progress layout is hidden right
                // after the load call returns.
                activity.loader.setProgressVisible(
                    false,
                    binding.progressLayout
                )
                FOSConfirmDetailsActivity.normalizeOwnerName(activity)
            }

            binding?.tr?.spinnerOutletSubtype -> {
                FOSConfirmDetailsActivity.normalizeOwnerName(activity)
            }

            binding?.th?.outletTypeSpinner -> {
                // position indexes outletTypes directly, so the spinner rows must be in the same
                // order as that list; for example, row 2 stores outletTypes[2].code.
                activity.outletTypeKey = activity.outletTypes[position].code
            }

            binding?.th?.outletSubtypeSpinner -> {
                activity.outletSubtypeKey = activity.outletSubtypes[position].code
            }

            binding?.th?.provinceSpinner -> {
                activity.locationTrackViewModel.selectedProvince =
                    binding.th.provinceSpinner!!.selectedItem.toString()
                // The index assumes postalCodeList lines up with the province
                // spinner's rows.
                activity.locationTrackViewModel.selectedPostcode =
                    activity.postalCodeList[position]

                // Fills the postcode field with the same list entry, so the screen shows the
                // postcode that was just stored.
                binding.th.postcodeInput!!
                    .setText(
                        activity.postalCodeList[position], TextView.BufferType.EDITABLE
                    )
                FOSConfirmDetailsActivity.normalizeOwnerName(activity)
            }

            binding?.th?.subDistrictSpinner -> {
                // Choosing a sub-district loads districts for it, and the district branch below
                // does the reverse.
                activity.locationTrackViewModel.selectedSubDistrict =
                    binding.th.subDistrictSpinner!!.selectedItem.toString()
                activity.locationTrackViewModel.loadThDistricts(
                    activity.locationTrackViewModel.selectedSubDistrict
                )
                FOSConfirmDetailsActivity.normalizeOwnerName(activity)
            }

            binding?.th?.districtSpinner -> {
                activity.locationTrackViewModel.selectedDistrict =
                    binding.th.districtSpinner!!.selectedItem.toString()
                activity.locationTrackViewModel.loadThSubDistricts(
                    activity.locationTrackViewModel.selectedDistrict
                )
                FOSConfirmDetailsActivity.normalizeOwnerName(activity)
            }
        }
    }

    /**
     * Clearing the selection leaves every stored value unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
