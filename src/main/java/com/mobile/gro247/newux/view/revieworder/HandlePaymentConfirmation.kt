/*
 * Reacts to a loyalty payment confirmation. Only when the response carries a true result does it
 * ask the view model to open the place-order step with the activity's cart, delivery date, payment
 * method, shipping details and order number.
 */
package com.mobile.gro247.newux.view.revieworder

import com.mobile.gro247.model.cart.AvailableDeliveryDates
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.loyalty.PayConfirmationDataClass
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx

fun handlePaymentConfirmation(
    vi: ReviewOrderActivityNewUxVI,
    ux: ReviewOrderViewModelNewUx,
    pcdc: PayConfirmationDataClass?
) {
    if (pcdc != null) {
        // A null response chain or a false or absent result counts as unconfirmed, so nothing
        // happens.
        val result =
            pcdc.data?.loyaltyPaymentConfirmation?.result ==
                    true
        if (result) {
            // cartDetails must be set by this point, or the non-null assertion throws.
            ux.openPlaceOrder(
                vi.cartDetails!!,
                vi.deliveryDates ?: AvailableDeliveryDates(""),
                vi.paymentMethod ?: AvailablePaymentMethods("", "", false, "", false),
                vi.shippingName,
                vi.shippingAddress,
                "${vi.preference.orderNumber}"
            )
        }
    }
}
