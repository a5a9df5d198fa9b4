/*
 * Suspending callback for terms and conditions content. It ends the host's loading state, then
 * opens a LegalContentFragment marked "terms_conditions" under the fragment manager tag "T&C".
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.view.login.LegalContentFragment

class TermsConditionsClickAction(private val hostFragment: BasicInfoRegistrationFragmentTrNewUx) :
    suspend (TermsCondition) -> Unit {
    override suspend fun invoke(condition: TermsCondition) {
        hostFragment.getViewModel().setLoading(false)
        LegalContentFragment.newInstance(
            condition,
            fragmentCallFrom = "terms_conditions"
        ).show(hostFragment.requireActivity().supportFragmentManager, "T&C")
    }
}
