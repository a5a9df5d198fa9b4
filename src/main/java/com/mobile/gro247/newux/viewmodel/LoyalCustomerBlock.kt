package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.utility.loyalty.LoyalUtils

internal suspend fun DashboardViewModel.loyalCustomerBlock() {
    // Users acting on behalf of a retailer skip the loyalty lookup
    if (preferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer" || preferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer")
        return
    // With no entity ID, or no customer found, the loyal customer is left unchanged.
    preferences.getEntityId()?.let { entityId ->
        LoyalUtils.getCustomer(entityId, true, true)?.let { customer ->
            updateLoyalCustomer(customer)
        }
    }
}
