package com.mobile.gro247.newux.viewmodel

/**
 * Holds only the view model; no consent arguments survive between calls.
 */
internal class AddPolicyConsentForRetailerBlackoutAcceptLaterContinuation(private val model: BaseHomeNewViewModel) {
    /*
     * Re-enters the retailer "accept later" blackout consent call when it resumes.
     */
    suspend fun invokeSuspend(result: Any?): Any?{
	// The resumed result is dropped and the call always gets null, null, zero, zero.
	return model.performPolicyConsentBlackoutAcceptLater(null, null, 0, 0);
    }

}
