package com.mobile.gro247.newux.viewmodel

import timing.DelayHelper

suspend fun getAsyncCartInformation(model: DashboardViewModel){
    // Waits the configured delay before fetching, so cart information is always requested late.
    DelayHelper.delay(model.asyncCartDelayMillis)
    model.fetchAsyncCartInformation()
}
