/*
 * Handles the shipping-method result and decides how payment methods are refreshed. With pay later
 * enabled, the cached credit-limit and overdue-balance responses choose the arguments to
 * refreshPaymentMethods. Otherwise it always refreshes with false and "0". When the cart comes
 * back null, the first server error message is toasted instead.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.cart.ShippingmethodResponse
import com.mobile.gro247.utility.AppUtils2

fun DeliveryPaymentActivityNewUxTR.onShippingMethodResponse(response: ShippingmethodResponse) {
    setLoadingVisible(false)

    // With pay later on, creditLimitResponse and overDueBalance must already be loaded, because
    // the !! assertions throw otherwise.
    if (AppUtils2.isPayLaterEnabled()) {
        creditLimitResponse!!.let { creditLimitRes ->
            overDueBalance!!.let { overDueBalanceRes ->
                setLoadingVisible(false)

                val setShippingMethodsOnCart = response.data.setShippingMethodsOnCart
                if (setShippingMethodsOnCart.cart != null) {

                    // over due balance
                    var isOverDueBalance = false
                    // Checkout is blocked only when this flag is the string "1". The refresh then
                    // gets true and the overdue amount as given.
                    if (overDueBalanceRes.getOverDueBalanceData.overDueBalance.is_checkout_blocked == "1") {
                        isOverDueBalance = true
                        refreshPaymentMethods(
                            isOverDueBalance,
                            overDueBalanceRes.getOverDueBalanceData.overDueBalance.overdue_balance
                        )
                    } else {
                        if (creditLimitRes.data.companyCreditLimit.creditLimit.isNullOrEmpty()
                            || creditLimitRes.data.companyCreditLimit.creditLimit!![0].creditLimit.isNullOrEmpty()
                        ) {
                            refreshPaymentMethods(false, "0")
                        } else if (creditLimitRes.data.companyCreditLimit.creditLimit!![0].creditLimit!!.toDouble() >= 0.0) {
                            refreshPaymentMethods(isOverDueBalance, "0")
                        } else {
                            refreshPaymentMethods(isOverDueBalance, "0")
                        }
                    }

                } else {
                    // Only the first error's message is shown; a null or empty error list shows
                    // nothing.
                    if (response.error != null && response.error.isNotEmpty()) {
                        AppUtils2.showLongToast(
                            this,
                            response.error!![0]?.msg.orEmpty()
                        )
                    }
                }
            }
        }
    } else {
        setLoadingVisible(false)

        val setShippingMethodsOnCart = response.data.setShippingMethodsOnCart
        if (setShippingMethodsOnCart.cart != null) {
            refreshPaymentMethods(false, "0")
        } else {
            if (response.error != null && response.error.isNotEmpty()) {
                AppUtils2.showLongToast(this, response.error!![0]?.msg.orEmpty())
            }
        }
    }


}
