/*
 * Keeps a view model so a coroutine body can load its cart information.
 */
package com.mobile.gro247.newux.viewmodel

internal class GetCartDetailsCoroutine(private val model: BaseHomeNewViewModel) {
    /*
     * Loads the cart details.
     */
    suspend fun invokeSuspend() {
	model.performCartInformation()
    }

}
