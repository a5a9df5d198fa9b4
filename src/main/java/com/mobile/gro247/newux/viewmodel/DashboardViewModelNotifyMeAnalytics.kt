/*
 * Sends a "Notify Me Ex" analytics event whose parameters come from the item and its category.
 */
package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.analytics.itemDetailsAnalyticsMap
import com.mobile.gro247.model.products.product.Items
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.notifyMeAnalytics(viewModel: DashboardViewModel, model: Items, category: String) {
    // The caller does not wait: tracking runs as a separate coroutine in the receiver scope.
    launch {
        viewModel.analytics.trackEvent(
            "Notify Me Ex",
            itemDetailsAnalyticsMap(model, category)
        )
    }
}
