package com.mobile.gro247.viewmodel.fos

import timer.DelayHelper

suspend fun OuletLandingScreenViewModel.hideDelayedErrorLayout() {
    // The "Dismiss" event is sent only after this zero-length delay returns.
    DelayHelper.delay(0L)
    sendEvent(null, "Dismiss")
}
