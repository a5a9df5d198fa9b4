/*
 * Records a "Notify Me Ex" analytics event for an Items model inside viewModelScope, with event
 * properties built from the item and category by itemDetailsAnalyticsMap.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.analytics.itemDetailsAnalyticsMap
import com.mobile.gro247.model.products.product.Items
import kotlinx.coroutines.launch

fun UnboxProductListPageViewModel.notifyMeAnalytics(model: Items, category: String) {
    viewModelScope.launch {
        analyticsManager.trackEvent(
            "Notify Me Ex",
            itemDetailsAnalyticsMap(model, category)
        )
    }
}
