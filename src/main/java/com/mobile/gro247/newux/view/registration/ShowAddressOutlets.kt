package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.OutletList

fun AddressRegistrationFragmentTrNewUx.showAddressOutlets(response: ArrayList<OutletList>) {
    viewModel.setLoading(false)
    // Keep the code of the "Sari-Sari " outlet type
    for (listData in response) {
        // The match is exact, trailing space included; a label without it is skipped, and if
        // several match, the last one wins.
        if (listData.label == "Sari-Sari ") {
            viewModel.attemptCount = listData.code
        }
    }

}
