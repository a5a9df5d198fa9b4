/*
 * Keeps a view model so a coroutine body can trigger its token revocation.
 */
package com.mobile.gro247.newux.viewmodel

internal class CallRevokeCustomerTokenCoroutine(private val model: BaseHomeNewViewModel) {
    /*
     * Revokes the customer token.
     */
    suspend fun invokeSuspend() {
	model.revokeCustomerToken()
    }

}
