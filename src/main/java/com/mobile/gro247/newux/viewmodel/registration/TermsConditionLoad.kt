/*
 * Suspends while performTermsCondition runs with the given identifier, adding nothing else.
 */
package com.mobile.gro247.newux.viewmodel.registration

internal suspend fun MobileRegistrationViewModel.loadTermsCondition(identifier: String) {
    performTermsCondition(identifier)
}
