package com.mobile.gro247.newux.viewmodel

/**
 * Only the view model is held here.
 */
internal class GetCmsBlockVersionForPrivacyPolicyContinuation(private val model: BaseHomeNewViewModel) {
    /*
     * Re-enters the privacy policy CMS block version request when it resumes.
     */
    suspend fun invokeSuspend(result: Any?): Any?{
	// The resumed result is unused and the request always receives null.
	return model.performCmsPrivacyVersion(null);
    }

}
