/*
 * Selects the province spinner entry whose name equals the province returned for a municipality. A
 * null province or an empty name list leaves the selection unchanged.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.GetProvinceDetailResponse

fun PHAddressRegistrationFragmentNewUx.onProvinceDetailReceived(response: GetProvinceDetailResponse) {
    viewModel.setLoading(false)
    if (provinceNames.isNotEmpty()) {
        provinceNames.forEachIndexed { index, str ->
            if (str == response.data.getProvinceDetailByMunicipality?.province) {
                binding.provinceSpinner.setSelection(index)
            }
        }
    }
}
