package com.mobile.gro247.newux.viewmodel.registration

import com.mobile.gro247.model.registration.Region

/**
 * The store name is fetched and cached in companyName first, because submitAddress takes it
 * non-null and the !! throws if it is null.
 */
private suspend fun MobileRegistrationViewModel.saveAddressOperation(city: String, region: Region, postcode: String, street: List<String>, workingDay: String, workingHour: String, companyLogo: String, subDistrictId: Int?, district: String, addressType: String, branchCode: String, outletNotes: String){ this.companyName = getStoreName()
    // Arguments after companyTin are positional, so their order must match the submitAddress
    // signature.
    this.submitAddress(
        companyName = this.companyName!!,
        companyTin = this.attemptCount,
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
        this.addressType,
        outletNotes
    ) }
