/*
 * After a payment method is set on the cart, hides loading and pushes checkout details, whether or
 * not creditLimitResponse is present.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.order.SetPaymentMethodOnCartResponse

fun DeliveryPaymentActivityNewUxTR.onPaymentMethodSet(
    response: SetPaymentMethodOnCartResponse
) {
    setLoadingVisible(false)

    if (creditLimitResponse == null) {
        pushCheckoutDetails()
    } else {
        pushCheckoutDetails()
    }
}
