package com.mobile.gro247.viewmodel.fos

import timer.DelayHelper

suspend fun OuletLandingScreenViewModel.setDataDelay() {
    // The "success" event is sent only after this zero-length delay returns.
    DelayHelper.delay(0L)
    sendEvent(null, "success")

}
