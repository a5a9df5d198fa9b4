/*
 * Handles the cancel-order result: a non-null response message logs cancellation analytics and
 * shows a success alert with the order id, otherwise the first error, if any, is shown in a
 * failure alert.
 */
package com.mobile.gro247.view.deliverycart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.order.OrderCancellationResponse

internal suspend fun OrderDetailsActivity.onOrderCancellationResponse(result: OrderCancellationResponse?) {
    setLoaderVisible(false)
    // Set before the result is checked, so a failed cancellation sets it too.
    preferences.setPlacedorderScreen(true)
    val msg = result?.data?.orderCancellation?.response
    if (msg != null) {
        viewModel.cancelOrderAnalytics(
            orderDetails,
            cancelReason
        )
        showCustomAlert(
            this@onOrderCancellationResponse.getString(
                R.string.order_cancellation_success_msg,
                this@onOrderCancellationResponse.orderId
            ), true, R.drawable.ic_tick
        )
    } else {
        val error = result?.errors
        if (!error.isNullOrEmpty()) showCustomAlert(
            error.first().msg, false, android.R.drawable.ic_dialog_alert
        )
    }
}
