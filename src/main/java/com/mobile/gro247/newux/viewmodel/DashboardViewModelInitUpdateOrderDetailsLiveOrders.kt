/*
 * Delegates to the model's live-orders step, suspending until it finishes.
 */
package com.mobile.gro247.newux.viewmodel

internal suspend fun initUpdateOrderDetailsLiveOrders(model: DashboardViewModel) {
    model.performLiveOrders()
}
