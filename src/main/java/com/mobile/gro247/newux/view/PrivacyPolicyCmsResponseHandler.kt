/*
 * Handles a CMS block response: with at least one block it shows a non-cancelable legal-content
 * dialog named after the first block's identifier; otherwise it records consent as accepted and
 * logs the consent flags.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.newux.view.registration.LegalContentFragmentNew

internal class PrivacyPolicyCmsResponseHandler(private val screen: BaseHomeScreenNewUx) {
    suspend fun handle(response: CmsBlockResponse) {
        val items = response.data.cmsBlocks.items
        if (!items.isNullOrEmpty()) {
            val pageName = items.first().identifier
            val fragment = LegalContentFragmentNew.newInstance(response, true, pageName, 3)
            val supportFragmentManager = screen.supportFragmentManager
            // Set before show, so the dialog cannot be dismissed by a back press or an outside
            // tap.
            fragment.isCancelable = false
            // Acceptance is handed to the screen's listener rather than handled here.
            fragment.setAcceptClickListenerForPrivacyPolicy(screen.privacyPolicyAcceptListener)
            fragment.show(supportFragmentManager, "BaseScreen")
        } else {
            screen.preferences.setConsentAccepted(true)
            screen.logConsentState(
                screen.preferences.isConsentAccepted(),
                screen.preferences.isLoyaltyConsentAccepted(),
                screen.preferences.isLoyaltyIntroAccepted(),
                0
            )
        }
    }
}
