package com.mobile.gro247.newux.viewmodel

/**
 * Only the view model is held here.
 */
internal class GetStoreConfigDetailsContinuation(private val model: BaseHomeNewViewModel) {
    /*
     * Re-enters the store config request when it resumes.
     */
    suspend fun invokeSuspend(result: Any?): Any?{
	// The resumed result is dropped because the request takes no arguments.
	return model.getStoreConfigDetails();
    }

}
