/*
 * Sends the "Notify Me Ex" analytics event on the given scope without making the caller wait.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.analytics.itemDetailsAnalyticsMap
import com.mobile.gro247.analytics.productDetailsAnalyticsMap
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.unbox.model.Products
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The inner launch inherits the outer coroutine's context, so it runs on the scope's dispatcher
 * and is cancelled with the scope.
 */
internal fun HomeScreenViewModel.notifyMeAnalytics(scope: CoroutineScope, model: Items, category: String) {
    scope.launch {
        // The event is sent from a nested child coroutine.
        launch {
            analyticsManager.trackEvent(
                "Notify Me Ex",
                itemDetailsAnalyticsMap(
                    model,
                    category
                )
            )
        }
    }
}

/**
 * Same event and coroutine nesting as the Items overload, but the properties are built with
 * productDetailsAnalyticsMap from a Products model.
 */
internal fun HomeScreenViewModel.notifyMeAnalytics(scope: CoroutineScope, model: Products, category: String) {
    scope.launch {
        launch {
            analyticsManager.trackEvent(
                "Notify Me Ex",
                productDetailsAnalyticsMap(
                    model,
                    category
                )
            )
        }
    }
}
