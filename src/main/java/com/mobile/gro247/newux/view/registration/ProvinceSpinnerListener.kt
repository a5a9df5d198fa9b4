/*
 * When a province is picked, the listener may first re-fetch province details for a stored
 * municipality code. It then requests the Philippine city list for the chosen province name,
 * setting loading on before each request.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import android.widget.AdapterView

class ProvinceSpinnerListener(
    private val fragment: PHAddressRegistrationFragmentNewUx
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {

        // This runs on every selection whenever a municipality code is saved in preferences,
        // whichever province was chosen.
        if (!fragment.preferences.municipalityCode.isNullOrEmpty()) {
            fragment.viewModel.setLoading(true)
            fragment.viewModel.getProvinceDetailByMunicipality(
                fragment.preferences.municipalityCode
            )
        }

        val selectedProvince = fragment.binding.provinceSpinner.selectedItem.toString()
        // Matching is by display name. The first match starts the city request and returns, and no
        // match makes no request.
        for (items in fragment.provinceList) {
            if (selectedProvince == items.name) {
                items.name.let {
                    fragment.viewModel.setLoading(true)
                    fragment.viewModel.performGetCityForPh(it)
                    return
                }
            }
        }

    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}
}
