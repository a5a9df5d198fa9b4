/*
 * Delegates to the model's order-details update, suspending until it returns.
 */
package com.mobile.gro247.newux.viewmodel

internal suspend fun initUpdateOrderDetailsUpdate(model: DashboardViewModel) {
    model.updateOrderDetails()
}
