/*
 * Suspending callback that takes fetched privacy policy content, clears the host's loading state
 * and shows the content in a LegalContentFragment dialog tagged "privacy". The caller must already
 * hold the TermsCondition.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.view.login.LegalContentFragment

class PrivacyPolicyClickAction(private val hostFragment: BasicInfoRegistrationFragmentTrNewUx) :
    suspend (TermsCondition) -> Unit {
    override suspend fun invoke(condition: TermsCondition) {
        hostFragment.getViewModel().setLoading(false)
        LegalContentFragment.newInstance(
            condition,
            fragmentCallFrom = "privacy_policy"
        ).show(hostFragment.requireActivity().supportFragmentManager, "privacy")
    }
}
