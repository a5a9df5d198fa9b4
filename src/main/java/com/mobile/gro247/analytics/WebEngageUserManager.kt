/*
 * Passes calls straight to the WebEngage SDK: user identity and attributes go to the held User,
 * while events go to the held Analytics with their name and data map.
 */
package com.mobile.gro247.analytics

import com.webengage.sdk.android.Analytics
import com.webengage.sdk.android.User
import com.webengage.sdk.android.UserProfile

class WebEngageUserManager(val analytics: Analytics, val user: User) {

    fun setCustomAttributes(customAttributes: Map<String, Any>) {
        user.setAttributes(customAttributes)
    }

    fun setUserProfile(userProfile: UserProfile) {
        user.setUserProfile(userProfile)
    }

    fun login(uid: String) {
        user.login(uid)
    }

    fun logout() {
        user.logout()
    }

    fun trackEvent(method_name: String, screenData: Map<String, Any>) {
        analytics.track(method_name, screenData)
    }
}
