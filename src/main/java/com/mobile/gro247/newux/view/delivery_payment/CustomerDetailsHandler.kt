/*
 * Keeps the loaded customer details and updates order-count visibility from them; a null value is
 * stored in the field first, and then !! throws.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.login.CustomerDetails

suspend fun DeliveryPaymentActivityNewUx.onCustomerDetailsLoaded(details: CustomerDetails?) {
    customerDetails = details
    updateOrderCountVisibility(details!!)
}
