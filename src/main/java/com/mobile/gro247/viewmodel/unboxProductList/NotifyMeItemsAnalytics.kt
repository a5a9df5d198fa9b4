/*
 * Tracks the "Notify Me Ex" analytics event for an item and its category, with notifyMeAnalytics
 * launching the tracking call on the given scope.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.analytics.itemDetailsAnalyticsMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun UnboxAlternatePageViewModel.notifyMeAnalytics(viewModelScope: CoroutineScope, model: Items, category: String){
    viewModelScope.launch {
        // The tracking call runs in a child coroutine, so notifyMeAnalytics returns without
        // waiting for it.
        launch {
            notifyMeItemAnalyticsEvent(model,category)
        }
    }
}
// Notify me Ex
internal fun UnboxAlternatePageViewModel.notifyMeItemAnalyticsEvent(model: Items, category: String) {
    analyticsManager.trackEvent("Notify Me Ex", itemDetailsAnalyticsMap(model,category))
}
