/*
 * Replaces the shared cartProductIds list with the given recommendations' unique ids and, on the
 * first call only, reports that list to Unbox for the cart page.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

fun CartViewModelNEWUX.updateUnboxRecommendationIds(
    products: List<Recommendations>,
    event: HomeScreenEvent
) {
    // Any Exception from refreshing the ids or tracking is caught here and dropped.
    try {
        cartProductIds.clear()
        for ((_, model) in products.withIndex()) {
            try {
                cartProductIds.add(model.uniqueId)
            } catch (iob: IndexOutOfBoundsException) {
                iob.printStackTrace()
            }
        }
        // The recommendation event is sent only once
        if (cartItemCount == 0) {
            unboxanalyticsManager.trackRecommendationList(
                cartProductIds.toTypedArray(),
                event,
                UnboxAnalyticsManager.AppPageType.CART
            )
            cartItemCount = 1
        }
    } catch (e: Exception) {
    }
}
