/*
 * Marks loyalty intro, loyalty consent and general consent as accepted, refreshes home data, then
 * logs the resulting consent state with code 14.
 */
package com.mobile.gro247.newux.view

internal suspend fun DashboardActivityNewUx.onLoyaltyAccepted() {
    preferences.setLoyaltyIntroAccepted(true)
    preferences.setLoyaltyConsentAccepted(true)
    preferences.setConsentAccepted(true)
    viewModel.refreshHomeData()

    logConsentState(preferences.isConsentAccepted, preferences.isLoyaltyConsentAccepted,
        preferences.isLoyaltyIntroAccepted, 14
    )
}
