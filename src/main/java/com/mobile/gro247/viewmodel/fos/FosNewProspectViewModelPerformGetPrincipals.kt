package com.mobile.gro247.viewmodel.fos

/**
 * Starts from page 1 unless a later page is given.
 */
internal suspend fun FosNewProspectViewModel.performGetPrincipals(currentPage: Int = 1) {
    fetchShopPrincipals(currentPage)
}
