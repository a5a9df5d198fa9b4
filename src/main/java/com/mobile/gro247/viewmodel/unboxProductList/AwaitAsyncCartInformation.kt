/*
 * Suspends for asyncDelayMillis, then fetches the async cart information.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import kotlinx.coroutines.delay


internal suspend fun UnboxProductListPageViewModel.awaitAsyncCartInformation() {
    delay(asyncDelayMillis)
    fetchAsyncCartInformation()
}
