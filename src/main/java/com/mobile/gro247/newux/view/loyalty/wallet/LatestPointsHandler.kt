/*
 * Ends the loading state, saves the first customer's loyalty points to preferences, and refreshes
 * the points view only when a points value came back.
 */
package com.mobile.gro247.newux.view.loyalty.wallet

import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse

internal fun Rewards.latestPointsHandler(response: LoyaltyCustomerResponse?) {
    setLoading(false)
    if (response != null) {
        val customers = response.customerResponseData.response?.customers
        val customer = customers?.customer?.firstOrNull()
        val points = customer?.loyaltyPoints?.toString().orEmpty()
        preferences.saveYourGroPoints(points)
        if (points.isNotEmpty()) updatePointsView()
    }
}
