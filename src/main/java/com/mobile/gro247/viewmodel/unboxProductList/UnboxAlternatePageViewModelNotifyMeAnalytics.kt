/*
 * Sends a "Notify Me Ex" analytics event from the caller's scope, carrying the product's details
 * and the given category as built by productDetailsAnalyticsMap.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.productDetailsAnalyticsMap
import com.mobile.gro247.model.unbox.model.Products
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun UnboxAlternatePageViewModel.notifyMeAnalytics(scope: CoroutineScope, model: Products, category: String) {
    scope.launch {
        analyticsManager.trackEvent(
            "Notify Me Ex",
            productDetailsAnalyticsMap(model, category)
        )
    }
}
