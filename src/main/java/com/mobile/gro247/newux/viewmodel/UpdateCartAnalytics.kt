/*
 * Reports a cart update twice: a "Cart Updated Ex" event through analytics and an "update_cart"
 * Firebase event whose bundle also carries the item's position.
 */
package com.mobile.gro247.newux.viewmodel

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.requisitionItemAnalyticsMap
import com.mobile.gro247.model.products.product.Items
import kotlinx.coroutines.launch

fun DashboardViewModel.updateCartAnalytics(model: Items, position: Int) {
    viewModelScope.launch {
        // The two reports are sibling coroutines, so neither waits for the other.
        launch {
            analytics.trackEvent("Cart Updated Ex", requisitionItemAnalyticsMap(model))
        }
        launch {
            firebaseAnalytics.logEvent("update_cart", AnalyticsBundles.buildProductDetailBundle(model, position))
        }
    }
}
