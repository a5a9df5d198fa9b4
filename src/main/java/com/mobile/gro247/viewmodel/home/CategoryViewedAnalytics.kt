/*
 * Reports a category view as the "Category Viewed Ex" analytics event, with screen data built from
 * the category item and its description.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.analytics.categoryAnalyticsMap
import com.mobile.gro247.model.promotion.categories.CategoryItem

fun HomeScreenViewModel.categoryViewedAnalytics(categoryItem: CategoryItem, categoryDesc: String) {
    analyticsManager.trackEvent(
        method_name = "Category Viewed Ex",
        screenData = categoryAnalyticsMap(categoryItem, categoryDesc)
    )
}
