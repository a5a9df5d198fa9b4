/*
 * Records a "Coupon Code Removed" analytics event. It uses the same six attributes and the same
 * nested launch as the applied-coupon event, and differs only in the event name. The call returns
 * at once, so a caller cannot wait for the event or see it fail.
 */
package com.mobile.gro247.newux.viewmodel.cart

import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CartViewModelNEWUX.couponCodeRemovedAnalytics(
    scope: CoroutineScope,
    cartValueBeforeDiscount: Number,
    cartValueAfterDiscount: Number,
    couponCode: String,
    status: String, discountValue: Number, couponDetails: String
) {
    scope.launch {
        // The event is sent from a child coroutine of the outer one
        launch {
            // The keys match those of the applied event, so both events carry the same attribute
            // names.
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
            analyticsManager.trackEvent("Coupon Code Removed", attributes)
        }
    }
}
