/*
 * Reports an add-to-cart action for CartViewModelNEWUX to two analytics services, sending both
 * events from a coroutine launched on the scope the caller passes, so the call returns without
 * waiting for them.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.analytics.cartItemAnalyticsMap
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.products.product.Items
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CartViewModelNEWUX.trackAddToCart(scope: CoroutineScope, model: Items, selectedQty: Int) {
    // The events are sent from a child coroutine of the caller's scope
    scope.launch {
        var categoryId = ""
        var categoryName = ""
        var subCategoryId = ""
        var subCategoryName = ""
        model.categories?.forEach { it ->
            if (it.level?.contains("2") == true) {
                categoryId = it.id.toString()
                categoryName = it.name.toString()
            } else if (it.level?.contains("3") == true) {
                subCategoryId = it.id.toString()
                subCategoryName = it.name.toString()
            }
        }

        // The event map is built from the product alone; selectedQty reaches only the Firebase
        // bundle logged next under add_to_cart.
        analyticsManager.trackEvent("Added to Cart Ex", cartItemAnalyticsMap(model))
        firebaseAnalyticsManager.logEvent(
            "add_to_cart",
            AnalyticsBundles.buildItemAddToCartBundle(model, selectedQty)
        )
    }
}
