/*
 * Hands an address-creation request from the OTP flow to
 * performCreateCustomerAddressInRegistration, launched in viewModelScope so callers need not be
 * suspending. Every argument is passed through unchanged and in the same order; region alone has a
 * default, null.
 */
package com.mobile.gro247.newux.viewmodel.otp

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun OtpViewModel.performCreateCustomerAddress(
    firstName: String,
    postcode: String,
    city: String,
    street: MutableList<String>,
    mobileNumber: String,
    region: Any? = null,
    countryId: String,
    ulAddressType: String,
    ulBranchCode: String,
    district: String,
    default_billing: Boolean,
    default_shipping: Boolean,
    geoCoordinates: String,
    doorNumber: String
) {
    // The Job is not returned, so callers cannot wait for or cancel the creation.
    viewModelScope.launch {
        performCreateCustomerAddressInRegistration(
            firstName,
            postcode,
            city,
            street,
            mobileNumber,
            region,
            countryId,
            ulAddressType,
            ulBranchCode,
            district,
            default_billing,
            default_shipping,
            geoCoordinates,
            doorNumber
        )
    }
}
