/*
 * Link text for the privacy principles. Each tap shows loading, requests that content and notifies
 * the host through onLegalLinkClicked. The reply on termsConditionEvent ends the loading state and
 * opens a LegalContentFragment dialog.
 */
package com.mobile.gro247.newux.view.registration

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.view.login.LegalContentFragment

class PrivacyPrinciplesSpan(private val hostFragment: BasicInfoRegistrationFragmentTrNewUx) :
    ClickableSpan() {
    private var isTermsObserverAdded = false

    override fun onClick(view: View) {

        hostFragment.getViewModel().setLoading(true)
        hostFragment.getViewModel().getTermsCondition("privacy-principles")

        // The flag keeps this span at one observer however often it is tapped. Each later tap only
        // starts a new fetch.
        if (!isTermsObserverAdded) {
            isTermsObserverAdded = true
            hostFragment.observe(hostFragment.getViewModel().termsConditionEvent) {
                hostFragment.getViewModel().setLoading(false)
                LegalContentFragment.newInstance(
                    it,
                    fragmentCallFrom = "privacy_principles"
                ).show(hostFragment.requireActivity().supportFragmentManager, "T&C")
            }
        }
        hostFragment.onLegalLinkClicked()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(hostFragment.requireActivity(), (R.color.new_colorPrimary))
    }
}
