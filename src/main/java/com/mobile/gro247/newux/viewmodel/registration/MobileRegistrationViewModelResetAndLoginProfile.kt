package com.mobile.gro247.newux.viewmodel.registration

import com.mobile.gro247.analytics.normalizeMobileNumber
import com.mobile.gro247.model.registration.CUSTOMER
import com.webengage.sdk.android.UserProfile

/**
 * Order matters: logout clears the previous identity before login, so the new user's profile is
 * never attached to the old one.
 */
internal suspend fun MobileRegistrationViewModel.resetAndLoginProfile(customer: CUSTOMER, mobileNumber: String) {
    analyticsManager.logout()
    analyticsManager.login(customer.user_id.toString())
    analyticsManager.setUserProfile(UserProfile.Builder().apply {
        setFirstName(customer.firstname ?: "")
        setLastName(customer.lastname ?: "")
        setEmail(customer.email ?: "")
        // Null fields, including an unparseable number, become empty strings.
        setPhoneNumber(normalizeMobileNumber(mobileNumber) ?: "")
    }.build())
}
