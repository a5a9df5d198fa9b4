/*
 * After the payment method is set on the cart, hides the progress indicator and passes the
 * checkout state gathered on this screen to the view model for order review.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.order.SetPaymentMethodOnCartResponse

suspend fun DeliveryPaymentActivityNewUx.onPaymentMethodSet(response: SetPaymentMethodOnCartResponse) {
    setProgressVisible(false)
    // cartDetailsResponse must already hold a value, or !! throws; missing delivery dates and
    // payment methods become objects built from empty strings and false flags, and missing order
    // limits become an empty list.
    viewModel.navigateToOrderReviewWithHotSkus(
        cartDetailsResponse!!,
        availableDeliveryDates ?: AvailableDeliveryDates(""),
        availablePaymentMethods ?: AvailablePaymentMethods("", "", false, "", false),
        customerName,
        address,
        counter,
        checkProductOrderLimits ?: arrayListOf()

    )
}
