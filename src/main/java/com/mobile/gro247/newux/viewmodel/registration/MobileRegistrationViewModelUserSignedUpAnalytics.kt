package com.mobile.gro247.newux.viewmodel.registration

import com.mobile.gro247.analytics.normalizeMobileNumber
import com.mobile.gro247.model.registration.CreateCustomerResponse
import com.webengage.sdk.android.UserProfile

/**
 * A new sign-up only logs in; no logout runs first, unlike resetAndLoginProfile.
 */
internal suspend fun MobileRegistrationViewModel.userSignedUpProfile(response: CreateCustomerResponse, countryCode: String, phone: String) {
    analyticsManager.login(response.data.data.customer.user_id.toString())
    analyticsManager.setUserProfile(UserProfile.Builder().apply {
        setFirstName(response.data.data.customer.firstname ?: "")
        setLastName(response.data.data.customer.lastname ?: "")
        setEmail(response.data.data.customer.firstname ?: "")
        // Country code is prefixed directly to the normalized number; a null normalization is
        // interpolated as text.
        setPhoneNumber("$countryCode${normalizeMobileNumber(phone)}")
        setCompany("")
    }.build())
}
