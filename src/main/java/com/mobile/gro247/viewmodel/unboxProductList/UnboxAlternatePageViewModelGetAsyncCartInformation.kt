/*
 * Launches a coroutine in the given scope that waits delayMillis, then runs
 * performUpdateGetCartInformation without blocking the caller.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

internal fun UnboxAlternatePageViewModel.getAsyncCartInformation(viewModelScope: CoroutineScope) {
    viewModelScope.launch {
        launch {
            delay(delayMillis)
            performUpdateGetCartInformation()
        }
    }
}
