/*
 * If the CMS block response has items, shows a non-cancelable legal-content dialog for the first
 * block, with hostActivity as its accept listener. With no items, it marks consent as accepted and
 * logs the three consent flags with 0.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.newux.view.registration.LegalContentFragmentNew

internal fun BaseHomeScreenNewUx.handleCmsBlockResponse(response: CmsBlockResponse) {
    val cmsItems = response.data.cmsBlocks.items
    if (!cmsItems.isNullOrEmpty()) {
        val fragment = LegalContentFragmentNew.newInstance(response, true, response.data.cmsBlocks.items.first().identifier)
        fragment.isCancelable = false
        fragment.setAcceptListener(hostActivity)
        fragment.show(supportFragmentManager, "BaseScreen")
    } else {
        preferences.setConsentAccepted(true)
        logConsentState(
            preferences.isConsentAccepted(),
            preferences.isLoyaltyConsentAccepted(),
            preferences.isLoyaltyIntroAccepted(),
            0
        )
    }
}
