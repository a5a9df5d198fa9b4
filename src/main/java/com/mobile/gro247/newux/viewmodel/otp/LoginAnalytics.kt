/*
 * Sends a logged-in customer's identity to the analytics and chat services. Inside viewModelScope,
 * it logs analyticsManager in with the user id and sets that user's profile and login-status
 * attributes. It then fills the freshChatInstance user's name, email and phone, identifies that
 * user by email and restoreId, and reports the user and a login event through
 * firebaseAnalyticsManager. Any exception thrown by a step stops all later steps and is swallowed
 * without notice.
 */
package com.mobile.gro247.newux.viewmodel.otp

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.analytics.buildWebEngageUserProfile
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.loginStatusAnalyticsMap
import com.mobile.gro247.coordinators.newux.LoginType
import com.mobile.gro247.model.login.CustomerDetails
import kotlinx.coroutines.launch

fun OtpViewModel.loginAnalytics(customerDetails: CustomerDetails, loginType: LoginType) {
    viewModelScope.launch {
        try {
            analyticsManager.login(customerDetails.user_id)

            analyticsManager.setUserProfile(buildWebEngageUserProfile(customerDetails, preferences))

            // The !! throws when no user status is stored; the catch then skips the chat and
            // Firebase steps.
            val customAttributes = loginStatusAnalyticsMap(preferences.getUserStatus()!!)
            analyticsManager.setCustomAttributes(customAttributes)
            val user = freshChatInstance.user

            user.firstName = customerDetails.firstname
            user.lastName = customerDetails.lastname
            user.email = customerDetails.email

            // This phone value is always replaced by the setPhone call further down, which also
            // covers the case of an empty dial code.
            if (!preferences?.getStoreConfigData()?.countryDialCode.isNullOrEmpty()) {
                val dialcode = preferences?.getStoreConfigData()?.countryDialCode
                user.setPhone(dialcode, customerDetails?.mobile_number)
            }
            // Throws when storeConfigData is null; a dial code without a leading plus gets one,
            // e.g. "63" with "9171234567" gives "+639171234567"; without a dial code the number
            // is set without one.
            val dialnumber = preferences.getStoreConfigData()!!.countryDialCode
            val code1 = when {
                dialnumber.isEmpty() || dialnumber.startsWith("+", false) -> dialnumber
                else -> "+$dialnumber"
            }
            val fullnumber = code1 + customerDetails.mobile_number
            // The country-code argument is empty because fullnumber already carries the prefixed
            // dial code.
            user.setPhone("", fullnumber)
            freshChatInstance.user = user
            freshChatInstance.identifyUser(customerDetails.email, user.restoreId)
            firebaseAnalyticsManager.trackUser(customerDetails)
            firebaseAnalyticsManager.logEvent("login", AnalyticsBundles.buildLoginBundle(loginType, customerDetails))
        } catch (ex: Exception) {
        }
    }
}
