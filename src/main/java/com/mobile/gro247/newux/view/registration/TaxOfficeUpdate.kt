package com.mobile.gro247.newux.view.registration

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.registration.TaxItem
import com.mobile.gro247.model.registration.TaxOfficeNamesResponse

fun SelectDocumentRegistrationFragmentTrNewUx.updateTaxOffices(response: TaxOfficeNamesResponse) {
    // Empties the old list before the field points to a copy of the response's list.
    taxItems.clear()
    taxItems = ArrayList(response.data.taxOfficeNames.items)
    // The "Other" entry with id 0 is always appended last.
    taxItems.add(
        TaxItem(0, getString(R.string.other), getString(R.string.other), getString(R.string.other))
    )
}
