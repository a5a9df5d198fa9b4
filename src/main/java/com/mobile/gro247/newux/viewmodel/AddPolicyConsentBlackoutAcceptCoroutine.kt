package com.mobile.gro247.newux.viewmodel

/**
 * Holds only the view model, so the consent arguments are passed in on each call rather than
 * stored.
 */
internal class AddPolicyConsentBlackoutAcceptCoroutine(private val model: BaseHomeNewViewModel) {
    /*
     * Submits the retailer's blackout policy consent with the captured arguments.
     */
    suspend fun invokeSuspend(cmsBlockVersion: String, event: String, consentType: Int, isConsent: Int) {
	// Forwards the four arguments unchanged and in the same order.
	model.addPolicyConsentForRetailerBlackoutAccept(cmsBlockVersion, event, consentType, isConsent)
    }

}
