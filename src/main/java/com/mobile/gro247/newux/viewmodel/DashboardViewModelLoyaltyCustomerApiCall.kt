/*
 * Looks up the loyalty customer for an entity and stores the result on the model.
 */
package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.utility.loyalty.LoyalUtils

internal suspend fun loyaltyCustomerUpdate(model: DashboardViewModel, entityId: String?) {
    // A null entityId still triggers the lookup, with an empty string.
    val customer = LoyalUtils.getCustomer(entityId ?: "", true, true)
    model.updateLoyalCustomer(customer)
}
