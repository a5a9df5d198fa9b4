/*
 * Shows the legal-content dialog on the review-order screen once a CMS block response with at
 * least one item arrives. The dialog is built from the whole response plus the first item's
 * identifier, and it reports acceptance back to this activity.
 */
package com.mobile.gro247.newux.view.revieworder

import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.newux.view.registration.LegalContentFragmentNew
import kotlin.collections.first

internal fun ReviewOrderActivityNewUx.handleCmsBlockResponse(response: CmsBlockResponse){
    val business_permission = response.data.cmsBlocks.items
    // With null or empty items no dialog is shown and the progress indicator is left as it was.
    if (!business_permission.isNullOrEmpty()) {
        showProgress(false)
        val newInstance = LegalContentFragmentNew.newInstance(
            response, isNewVersion = true,
            business_permission.first().identifier
        )
        val fragmentManager = supportFragmentManager
        newInstance.run {
            // Back press and outside touches do not dismiss it.
            isCancelable = false
            setAcceptListener(this@handleCmsBlockResponse)
            show(fragmentManager, "BaseScreen")
        }
    }
}
