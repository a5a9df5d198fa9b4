package com.mobile.gro247.viewmodel.fos

/**
 * Suspends until getCategoriesDataList completes.
 */
suspend fun OutletLandingScreenViewModel.getCategoriesList() {
    getCategoriesDataList()
}
