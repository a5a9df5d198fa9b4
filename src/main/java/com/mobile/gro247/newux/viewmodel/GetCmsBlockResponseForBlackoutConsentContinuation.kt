package com.mobile.gro247.newux.viewmodel

/**
 * Only the view model is held here.
 */
internal class GetCmsBlockResponseForBlackoutConsentContinuation(private val model: BaseHomeNewViewModel) {
    /*
     * Re-enters the CMS block request for the blackout consent when it resumes.
     */
    suspend fun invokeSuspend(result: Any?): Any?{
	// The resumed result is unused and the request always gets null.
	return model.performCmsBlackoutConsent(null);
    }

}
