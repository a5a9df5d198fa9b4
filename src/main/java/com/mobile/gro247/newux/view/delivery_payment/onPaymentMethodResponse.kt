/*
 * Runs after the payment method is set on the cart: it hides progress and asks the view model to
 * open order review with the cart, delivery dates, payment method, customer, address and hot SKUs.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimit
import com.mobile.gro247.model.order.SetPaymentMethodOnCartResponse

fun VIDeliveryPaymentActivityNewUx.onPaymentMethodResponse(it: SetPaymentMethodOnCartResponse) {
    showProgress(false)
    // cartDetailsResponse must already be set; missing delivery dates, payment method or hot SKU
    // list are replaced by empty default objects.
    viewModel.navigateToOrderReviewWithHotSkus(
        cartDetailsResponse!!,
        availableDeliveryDates ?: AvailableDeliveryDates(""),
        selectedPaymentMethod ?: AvailablePaymentMethods("", "", false, "", false),
        customerName,
        address,
        modifiedFlag,
        hotSkus ?: ArrayList<CheckProductOrderLimit>()
    )
}
