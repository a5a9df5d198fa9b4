/*
 * Opens a legal content dialog from a CMS block response once the loader is hidden.
 */
package com.mobile.gro247.view.basehomescreen

import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.newux.view.registration.LegalContentFragmentNew

internal fun BaseHomeScreen.handleCmsBlockResponse(cmsBlocksListItem: CmsBlockResponse) {
    showLoader(false)
    // Nothing is shown for a null or empty block list, which also keeps last() below from
    // throwing.
    if (!cmsBlocksListItem.data.cmsBlocks.items.isNullOrEmpty()) {
        showLoader(false)
        val fragment = LegalContentFragmentNew.newInstance(
            cmsBlocksListItem, isSignUpPage = false,
            identifier = cmsBlocksListItem.data.cmsBlocks.items.last().identifier
        )
        fragment.show(supportFragmentManager, "BaseScreen")
    }
}
