/*
 * Binds the loaded order to the screen and stores its payment method code, saving an empty string
 * when it is null.
 */
package com.mobile.gro247.view.deliverycart

import com.mobile.gro247.model.order.OrderDetails

internal suspend fun OrderDetailsActivity.onOrderDetailsLoaded(result: OrderDetails) {
    bindOrderDetails(result)
    val cod = result.payment_method_code
    preferences.savePaymentMethodCode(cod ?: "")
}
