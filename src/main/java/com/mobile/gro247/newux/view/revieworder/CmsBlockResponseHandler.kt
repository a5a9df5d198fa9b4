/*
 * Opens the legal content dialog for policy consent when the CMS block response carries at least
 * one item, passing the first item's identifier and registering the activity as the accept
 * listener so that acceptance is reported back to the review-order screen.
 */
package com.mobile.gro247.newux.view.revieworder

import androidx.fragment.app.FragmentManager
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.newux.view.registration.LegalContentFragmentNew

/**
 * CMS block response: show legal content for policy consent.
 */
internal fun handleCmsBlockResponse(activity: ReviewOrderActivityNewUxPH, response: CmsBlockResponse) {
    val mrpConstraintListSize =
        response.data.cmsBlocks.items
    if (mrpConstraintListSize != null) {
        if (mrpConstraintListSize.isNotEmpty()) {
            // The progress indicator is hidden only on this path, so a null or empty item list
            // leaves it showing.
            activity.setProgressVisible(false)
            val dialogFragment: LegalContentFragmentNew =
                LegalContentFragmentNew.newInstance(
                    response,
                    true,
                    response.data.cmsBlocks.items.first().identifier
                )
            val fm2: FragmentManager = activity.supportFragmentManager
            // With a non-cancelable dialog, back press and outside touches do not dismiss it.
            dialogFragment.isCancelable = false
            dialogFragment.setAcceptListener(activity)
            dialogFragment.show(fm2, "BaseScreen")
        }
    }
}
