/*
 * Marks the loyalty intro, loyalty consent and general consent accepted, notifies the view model
 * of a cart update, then logs the resulting consent state with code 14.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.newux.view.VNDashboardActivityNewUx

private suspend fun VNDashboardActivityNewUx.onLoyaltyIntroConfirmed(event: String) {
    preferences.setLoyaltyIntroAccepted(true)
    preferences.setLoyaltyConsentAccepted(true)
    preferences.setConsentAccepted(true)
    viewModel.onCartUpdated()
    logConsentState(preferences.isConsentAccepted(), preferences.isLoyaltyConsentAccepted(), preferences.isLoyaltyIntroAccepted(), 14)
}
