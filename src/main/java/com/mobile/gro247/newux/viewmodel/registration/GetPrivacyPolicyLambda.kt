/*
 * Suspending entry point that runs the view model's privacy policy step.
 */
package com.mobile.gro247.newux.viewmodel.registration

internal suspend fun MobileRegistrationViewModel.getPrivacyPolicyLambda () {
	performPrivacyPolicy()
}
