package com.mobile.gro247.viewmodel.unboxProductList

import timing.DelayHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun UnboxAlternatePageViewModel.getAsyncCartInformation(viewModelScope: CoroutineScope) {
    // The inner launch makes a child coroutine, so cancelling viewModelScope cancels the wait and
    // the cart update too.
    viewModelScope.launch {
        launch {
            // The cart update waits delayMillis before it runs.
            DelayHelper.delay(delayMillis)
            performUpdateGetCartInformation()
        }
    }
}
