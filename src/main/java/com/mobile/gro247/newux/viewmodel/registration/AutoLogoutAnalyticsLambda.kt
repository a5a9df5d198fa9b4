/*
 * Calls the analytics logout, then logs an auto_logout Firebase event with a not-logged-in bundle.
 */
package com.mobile.gro247.newux.viewmodel.registration

import com.mobile.gro247.analytics.AnalyticsBundles

internal fun MobileRegistrationViewModel.autoLogoutAnalyticsLambda() {
	analyticsManager.logout()
	firebaseAnalyticsManager.logEvent("auto_logout", AnalyticsBundles.buildNotLoggedInBundle())
}
