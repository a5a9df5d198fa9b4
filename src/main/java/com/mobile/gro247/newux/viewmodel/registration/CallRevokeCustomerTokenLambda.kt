/*
 * Suspending entry point that runs the view model's customer token revocation.
 */
package com.mobile.gro247.newux.viewmodel.registration

internal suspend fun MobileRegistrationViewModel.callRevokeCustomerTokenLambda () {
	revokeCustomerToken()
}
