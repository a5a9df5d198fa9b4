/*
 * Overload for unbox Products that sends the same "Notify Me Ex" event through analyticsManager,
 * with properties built by productDetailsAnalyticsMap from the product and category.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.analytics.productDetailsAnalyticsMap
import com.mobile.gro247.model.unbox.model.Products
import kotlinx.coroutines.launch

fun UnboxProductListPageViewModel.notifyMeAnalytics(model: Products, category: String) {
    viewModelScope.launch {
        analyticsManager.trackEvent(
            "Notify Me Ex",
            productDetailsAnalyticsMap(model, category)
        )
    }
}
