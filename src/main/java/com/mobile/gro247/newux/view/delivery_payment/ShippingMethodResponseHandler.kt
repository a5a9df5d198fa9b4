/*
 * Reacts to the result of setting a shipping method on the cart by hiding the progress indicator
 * and then choosing how to refresh payment methods. It reads the overdue-balance and credit-limit
 * data already stored on the activity. A blocked checkout takes priority over the credit limit.
 * When no cart comes back, it toasts the first server error instead.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.cart.ShippingmethodResponse
import com.mobile.gro247.utility.AppUtils2

/**
 * Handles a [ShippingmethodResponse] received by the activity's observer.
 * Checks the cart, the overdue balance and the credit limit to refresh payment methods.
 */
internal class ShippingMethodResponseHandler(
    private val activity: DeliveryPaymentActivityNewUx
) {

    suspend fun handle(response: ShippingmethodResponse) = with(DeliveryPaymentActivityNewUx) {
        activity.setProgressVisible(false)
        // Both values must be loaded before this response arrives, because `!!` throws if either
        // is still null.
        val creditLimitData = activity.creditLimitResponse!!
        val overDueBalance = activity.overDueBalance!!

        activity.setProgressVisible(false)
        if (response.data.setShippingMethodsOnCart.cart != null) {
            // Checkout counts as blocked only when the flag is exactly the string "1".
            if (overDueBalance.getOverDueBalanceData.overDueBalance.is_checkout_blocked == "1") {
                activity.refreshPaymentMethods(
                    true,
                    overDueBalance.getOverDueBalanceData.overDueBalance.overdue_balance,
                )
            } else {
                // A missing or empty credit-limit list falls through to the default refresh below.
                if (creditLimitData?.data?.companyCreditLimit?.creditLimit?.isNotEmpty() == true) {
                    // A negative credit limit leaves the payment methods untouched
                    if (
                        creditLimitData.data?.companyCreditLimit?.creditLimit
                            ?.get(0)?.creditLimit.isNullOrEmpty() ||
                        (creditLimitData.data?.companyCreditLimit
                            ?.creditLimit?.get(0)?.creditLimit
                            ?.toDouble()!! >= 0.00)
                    ) {
                        // For example, "-50.0" parses to -50.0 and is skipped, while "" or "120"
                        // refreshes.
                        activity.refreshPaymentMethods(false, "0")
                    }
                } else {
                    activity.refreshPaymentMethods(false, "0")
                }
            }
        } else {
            val error = response.error
            if (!error.isNullOrEmpty()) {
                // Only the first error's message is shown; any others are ignored.
                AppUtils2.showLongToast(activity, error[0].msg)
            }
        }
    }
}
