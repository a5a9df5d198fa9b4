/*
 * Suspending wrapper that loads cart information through fetchCartInformationData.
 */
package com.mobile.gro247.viewmodel.unboxProductList

internal suspend fun UnboxProductListPageViewModel.fetchCartInformation() {
    fetchCartInformationData()
}
