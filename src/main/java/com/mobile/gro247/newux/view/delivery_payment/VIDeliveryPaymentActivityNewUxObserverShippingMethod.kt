/*
 * Handles the result of setting a shipping method on the cart by refreshing payment methods, using
 * the credit-limit and overdue-balance responses already loaded on the screen.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.cart.ShippingmethodResponse
import com.mobile.gro247.utility.AppUtils2

internal suspend fun VIDeliveryPaymentActivityNewUx.handleShippingMethodResponse(response: ShippingmethodResponse) {
    showProgress(false)
    // Both responses must be loaded before this runs; a null throws through !!.
    val safeCreditLimitResponse = creditLimitResponse!!
    val safeOverDueBalance = overDueBalance!!
    showProgress(false)

    response.data.let {
        if (it.setShippingMethodsOnCart.cart != null) {
            // A blocked checkout refreshes payment methods in blocked mode with the overdue
            // amount.
            if (safeOverDueBalance.getOverDueBalanceData.overDueBalance.is_checkout_blocked == "1") {
                refreshPaymentMethods(
                    true, safeOverDueBalance.getOverDueBalanceData.overDueBalance.overdue_balance
                )
            } else {
                // A negative credit limit leaves the payment methods unchanged
                if(safeCreditLimitResponse.data.companyCreditLimit.creditLimit.isNullOrEmpty()||safeCreditLimitResponse.data.companyCreditLimit.creditLimit[0].creditLimit.isNullOrEmpty()||  safeCreditLimitResponse.data.companyCreditLimit.creditLimit[0].creditLimit.toDouble()>=0.0){
                    // A missing or empty credit limit also counts here: "0" or an absent value
                    // refreshes, while "-500" does not.
                    refreshPaymentMethods(false, "0")}
            }
        } else {
            // With no cart returned, only the first error message is shown, if there is one.
            if (!response.error.isNullOrEmpty()) AppUtils2.showLongToast(
                this, response.error[0].msg
            )
        }
    }
}
