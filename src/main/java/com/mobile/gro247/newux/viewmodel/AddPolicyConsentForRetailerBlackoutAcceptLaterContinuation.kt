package com.mobile.gro247.newux.viewmodel

/**
 * Keeps the view model and the consent arguments of the call it resumes.
 */
internal class AddPolicyConsentForRetailerBlackoutAcceptLaterContinuation(
    private val model: BaseHomeNewViewModel,
    private val cmsBlockVersion: String,
    private val event: String,
    private val consentType: Int,
    private val status: Int
) {
    /*
     * Re-enters the retailer "accept later" blackout consent call when it resumes.
     */
    suspend fun invokeSuspend(result: Any?): Any?{
	// The resumed result is dropped; the call gets the arguments it was started with.
	return model.performPolicyConsentBlackoutAcceptLater(cmsBlockVersion, event, consentType, status);
    }

}
