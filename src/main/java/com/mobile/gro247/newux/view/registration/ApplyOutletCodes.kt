/*
 * Stops the loading state, then stores the code of one outlet entry in the view model.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.OutletList

internal suspend fun AddressRegistrationFragmentNewUx.applyOutletCodes(outleteList: ArrayList<OutletList>) {
    viewModel.setLoading(false)
    for (i in outleteList.indices) {
        // This is an exact match, trailing space included, and a later matching entry overwrites
        // an earlier one.
        if (outleteList[i].label == "Sari-Sari ") {
            viewModel.attemptCount = outleteList[i].code
        }
    }
}
