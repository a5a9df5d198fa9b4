/*
 * Records general and loyalty consent as accepted in the screen's preferences, then logs the
 * resulting consent state.
 */
package com.mobile.gro247.newux.view

internal class PolicyConsentLoyaltyAccepted(private val screen: BaseHomeScreenNewUx) {
    suspend fun handle(value: String) {
        screen.preferences.setConsentAccepted(true)
        screen.preferences.setLoyaltyConsentAccepted(true)
        // Reads the flags back after both setters run, so the stored values get logged.
        screen.logConsentState(
            screen.preferences.isConsentAccepted(),
            screen.preferences.isLoyaltyConsentAccepted(),
            screen.preferences.isLoyaltyIntroAccepted(),
            3
        )
    }
}
