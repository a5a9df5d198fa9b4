/*
 * Stores the customer details and refreshes credit visibility from them; the argument must not be
 * null here.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.login.CustomerDetails

fun VIDeliveryPaymentActivityNewUx.onCustomerDetails(details: CustomerDetails?) {
    customerDetails = details
    updateCreditVisibility(details!!)
}
