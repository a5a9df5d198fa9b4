package com.mobile.gro247.newux.viewmodel

/**
 * Holds only the view model; every consent argument arrives through the call.
 */
internal class AddPolicyConsentBlackoutLaterAcceptLaterCoroutine(private val model: BaseHomeNewViewModel) {
    /*
     * Submits the retailer's "accept later" blackout policy consent with the captured arguments.
     */
    suspend fun invokeSuspend(cmsBlockVersion: String, event: String, consentType: Int, isConsent: Int) {
	// Same argument order as the accept path, but routed to the accept-later request.
	model.addPolicyConsentForRetailerBlackoutAcceptLater(cmsBlockVersion, event, consentType, isConsent)
    }

}
