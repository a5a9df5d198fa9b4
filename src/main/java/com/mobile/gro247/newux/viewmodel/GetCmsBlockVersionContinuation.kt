package com.mobile.gro247.newux.viewmodel

/**
 * Only the view model is held here.
 */
internal class GetCmsBlockVersionContinuation(private val model: BaseHomeNewViewModel) {
    /*
     * Re-enters the CMS block version request when it resumes.
     */
    suspend fun invokeSuspend(result: Any?): Any?{
	// Ignores the resumed result and always passes null.
	return model.performCmsBlockVersion(null);
    }

}
