package com.mobile.gro247.newux.viewmodel.review_order

/**
 * Forwards the identifier unchanged to the CMS block version lookup.
 */
suspend fun ReviewOrderViewModelNewUx.getCmcBlock(identifier: String) {
    getCmsBlockVersion(identifier = identifier)
}
