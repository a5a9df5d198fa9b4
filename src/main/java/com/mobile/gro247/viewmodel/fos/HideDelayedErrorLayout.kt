package com.mobile.gro247.viewmodel.fos

import kotlinx.coroutines.delay

suspend fun OutletLandingScreenViewModel.hideDelayedErrorLayout() {
    // The "Dismiss" event is sent only after this zero-length delay returns.
    delay(0L)
    sendEvent(null, "Dismiss")
}
