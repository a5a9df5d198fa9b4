/*
 * Suspending callback for a terms-and-conditions reply that hides the progress overlay before
 * anything else.
 */
package com.mobile.gro247.view.fos

import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.view.login.LegalContentFragment

class TermsConditionObserver(private val activity: FOSLoginActivity) {

    suspend operator fun invoke(terms: TermsCondition?) {
        with(activity) {
            helper.setProgressVisible(false, binding.progressLayout)
            // A null reply returns once the overlay is hidden, so no dialog appears.
            LegalContentFragment.newInstance(terms ?: return).show(supportFragmentManager, "privacy")
        }
    }
}
