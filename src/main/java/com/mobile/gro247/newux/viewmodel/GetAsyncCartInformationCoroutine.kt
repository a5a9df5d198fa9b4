/*
 * Waits for the view model's configured async cart delay, then fetches the async cart information.
 */
package com.mobile.gro247.newux.viewmodel

import kotlinx.coroutines.delay


suspend fun getAsyncCartInformation(model: DashboardViewModel){
    delay(model.asyncCartDelayMillis)
    model.fetchAsyncCartInformation()
}
