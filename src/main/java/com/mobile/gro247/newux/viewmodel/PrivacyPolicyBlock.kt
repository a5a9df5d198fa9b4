/*
 * Suspending dashboard step that delegates straight to fetchPrivacyPolicy.
 */
package com.mobile.gro247.newux.viewmodel

private suspend fun DashboardViewModel.privacyPolicyBlock() {
    fetchPrivacyPolicy()
}
