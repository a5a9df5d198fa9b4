package com.mobile.gro247.newux.viewmodel

/**
 * The view model is the only state kept here.
 */
internal class AddPolicyConsentForRetailerContinuation(private val model: BaseHomeNewViewModel) {
    /*
     * Re-enters the retailer policy consent call when it resumes.
     */
    suspend fun invokeSuspend(result: Any?): Any?{
	// Ignores the resumed result and always calls again with null arguments and zero.
	return model.performPolicyConsent(null, null, 0);
    }

}
