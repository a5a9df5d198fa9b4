package com.mobile.gro247.viewmodel.unboxProductList

import timing.DelayHelper

internal suspend fun UnboxProductListPageViewModel.awaitAsyncCartInformation() {
    // Waits asyncDelayMillis first, so the fetch runs only after that delay.
    DelayHelper.delay(asyncDelayMillis)
    fetchAsyncCartInformation()
}
