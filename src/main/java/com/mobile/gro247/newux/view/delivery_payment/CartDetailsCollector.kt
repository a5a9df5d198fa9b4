/*
 * Applies a cart details response: hides loading, stores the cart on the activity and in the
 * shared restored bundle, then restarts the activity with its own intent.
 */
package com.mobile.gro247.newux.view.delivery_payment

import android.os.Bundle
import com.mobile.gro247.model.cart.CartDetailsResponse

internal class CartDetailsCollector(
    private val activity: DeliveryPaymentActivityNewUxTR
) {
    // Keeps the received cart details for the recreated activity, then restarts it.
    suspend operator fun invoke(response: CartDetailsResponse) {
        activity.setLoadingVisible(false)
        activity.cartDetails = response
        val bundle: Bundle? = DeliveryPaymentActivityNewUxTR.restoredBundle
        // With a null restored bundle, the response stays only on the instance being finished.
        bundle?.putParcelable(
            "cart_details",
            response
        )
        activity.finish()
        activity.startActivity(activity.intent)
    }
}
