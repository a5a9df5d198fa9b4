package com.mobile.gro247.newux.viewmodel.registration

import com.mobile.gro247.model.registration.Region

/**
 * The store name is fetched and cached in companyName first, then sent as the outlet name of the
 * add-company request together with the address; the outlet ids and the outlet type code go as 0.
 */
internal suspend fun MobileRegistrationViewModel.saveAddressOperation(city: String, region: Region, postcode: String, street: List<String>, workingDay: String, workingHour: String, companyLogo: String, subDistrictId: Int?, district: String?, addressType: String?, branchCode: String?, outletNotes: String){ this.companyName = getStoreName()
    // Arguments are positional, so their order must match the add-company request.
    this.performAddCompanyInRegistration(
        this.companyName,
        city,
        region,   // Region object
        postcode,
        street,
        workingDay,
        workingHour,
        companyLogo,
        subDistrictId,
        district,
        addressType,
        branchCode,
        0,
        0,
        null,
        0,
        this.addressType,
        outletNotes
    ) }
