package com.mobile.gro247.newux.viewmodel

/**
 * Keeps the view model and the consent arguments of the call it resumes.
 */
internal class AddPolicyConsentForRetailerContinuation(
    private val model: BaseHomeNewViewModel,
    private val cmsBlockVersion: String,
    private val event: String,
    private val consentType: Int
) {
    /*
     * Re-enters the retailer policy consent call when it resumes.
     */
    suspend fun invokeSuspend(result: Any?): Any?{
	// Ignores the resumed result and calls again with the arguments it was started with.
	return model.performPolicyConsent(cmsBlockVersion, event, consentType);
    }

}
