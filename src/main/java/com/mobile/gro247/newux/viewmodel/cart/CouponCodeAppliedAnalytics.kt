/*
 * Records a "Coupon Code Applied" analytics event. It puts the cart values before and after
 * discount, the code, the status, the discount value and the details into a map. It then passes
 * that map to analyticsManager from a coroutine on the caller's scope, so the call returns before
 * the event is sent.
 */
package com.mobile.gro247.newux.viewmodel.cart

import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CartViewModelNEWUX.couponCodeAppliedAnalytics(
    scope: CoroutineScope,
    cartValueBeforeDiscount: Number,
    cartValueAfterDiscount: Number,
    couponCode: String,
    status: String, discountValue: Number, couponDetails: String
) {
    scope.launch {
        // The event is sent from a child coroutine of the outer one
        launch {
            // Values keep the Number or String type they were passed with.
            val attributes = HashMap<String, Any>()
            try {
                attributes["Cart Value Before Discount"] = cartValueBeforeDiscount
                attributes["Cart Value After Discount"] = cartValueAfterDiscount
                attributes["Coupon Code"] = couponCode
                attributes["Status"] = status
                attributes["Discount Value"] = discountValue
                attributes["Coupon Details"] = couponDetails
            }
            catch (ex: Exception) {
                ex.printStackTrace()
            }
            // This call sits outside the try, so if a put throws, the event is still sent with the
            // entries added so far.
            analyticsManager.trackEvent("Coupon Code Applied", attributes)
        }
    }
}
