/*
 * Records a sub-category view with one trackEvent call, launched in the caller's scope so the
 * caller never waits for it.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.subCategoryAnalyticsMap
import com.mobile.gro247.model.promotion.categories.CategoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Logs the "Sub Category Viewed Ex" event for the given category.
 */
internal fun CoroutineScope.subCategoryViewedAnalytics(
    model: UnboxSmartListPageViewModel,
    categoryChildren: CategoryItem
) {
    launch {
        // The event name is fixed, and the map is built from the whole CategoryItem.
        model.analytics.trackEvent(
            "Sub Category Viewed Ex",
            subCategoryAnalyticsMap(categoryChildren)
        )
    }
}
