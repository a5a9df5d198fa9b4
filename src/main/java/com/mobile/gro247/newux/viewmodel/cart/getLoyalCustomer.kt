/*
 * Gets a customer from LoyalUtils for the stored entity id, using an empty string when the id is
 * null, and passes it to loadLoyaltyCustomer().
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.utility.loyalty.LoyalUtils

suspend fun CartViewModelNEWUX.runGetLoyalCustomer() {
    val customer = LoyalUtils.getCustomer(preferences.getEntityId() ?: "", true, true)
    loadLoyaltyCustomer(customer)
}
