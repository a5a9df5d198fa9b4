package com.mobile.gro247.newux.viewmodel

/**
 * Keeps no arguments of its own besides the view model.
 */
internal class AddPolicyConsentForRetailerBlackoutAcceptContinuation(private val model: BaseHomeNewViewModel) {
    /*
     * Re-enters the retailer blackout consent call when it resumes.
     */
    suspend fun invokeSuspend(result: Any?): Any?{
	// The resumed result is unused and every argument passed is null or zero.
	return model.performPolicyConsentBlackoutAccept(null, null, 0, 0);
    }

}
