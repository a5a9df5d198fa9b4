package com.mobile.gro247.newux.view

import com.mobile.gro247.model.registration.AddPolicyConsentForRetailer

/**
 * Consent-flow handler owned and called by [BaseHomeScreenNewUx], taking [screen]
 * (the owning screen) in place of the receiver.
 */
internal class PolicyConsentRetailerAccepted(private val screen: BaseHomeScreenNewUx) {
    /**
     * Only the general consent flag is set; the retailer argument is not read, and the loyalty
     * flags are logged as they already stand.
     */
    suspend fun handle(retailer: AddPolicyConsentForRetailer) {
        screen.preferences.setConsentAccepted(true)
        screen.logConsentState(
            screen.preferences.isConsentAccepted(),
            screen.preferences.isLoyaltyConsentAccepted(),
            screen.preferences.isLoyaltyIntroAccepted(),
            2
        )
    }
}
