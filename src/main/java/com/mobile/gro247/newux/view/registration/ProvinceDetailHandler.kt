package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.GetProvinceDetailResponse

/** Applies a province-detail API response if one of the dropdown province names matches. */
internal class ProvinceDetailHandler(private val fragment: AddressRegistrationFragmentNewUx) {

    fun invoke(response: GetProvinceDetailResponse) {
        fragment.viewModel.setLoading(false)
        // Every matching name calls setSelection, so with duplicate names the last match wins. If
        // nothing matches, the current selection stays as it is.
        fragment.provinceNames.forEachIndexed { index, provinceName ->
            if (provinceName == response.data.getProvinceDetailByMunicipality.province)
                fragment.binding.provinceSpinner.setSelection(index)
        }
    }
}
