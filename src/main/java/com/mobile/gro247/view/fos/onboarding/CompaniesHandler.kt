/*
 * Finds the company in a sales representative's list whose id equals the launching intent's "id"
 * extra. It then stores that company's owner email and legal-address phone, shows the phone and
 * saves it to preferences.
 */
package com.mobile.gro247.view.fos.onboarding

import com.mobile.gro247.model.fos.Companies
import com.mobile.gro247.model.fos.SalesRepresentativeCompaniesResponse

internal fun OutletLandingScreenActivity.handleCompanies(response: SalesRepresentativeCompaniesResponse?) {
    if (response?.data?.data?.isNotEmpty() == true) {
        val temp = ArrayList<Companies>()
        response.data?.data?.forEach { item ->
            if (item.id == intent.extras?.get("id")) {
                temp.add(item)
            }
        }
        if (temp.isNotEmpty()) {
            // If several companies share the id, only the first match is used.
            outletEmail = temp[0].owner_email
            retailerMobile = temp[0].legal_address.telephone.orEmpty()
            binding.outletInfoLayout.mobileNumberText.setText(retailerMobile)
            preferences.saveRetailerMobileFOS(retailerMobile)
        }
    }
}
