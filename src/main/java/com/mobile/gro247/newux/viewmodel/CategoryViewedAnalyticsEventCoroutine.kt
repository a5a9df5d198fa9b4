/*
 * Tracks the "Category Viewed Ex" event with properties that categoryAnalyticsMap builds from the
 * category item and its description.
 */
package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.analytics.categoryAnalyticsMap
import com.mobile.gro247.model.promotion.categories.CategoryItem

fun categoryViewedAnalyticsEvent(
    model: DashboardViewModel,
    categoryItem: CategoryItem,
    categoryDesc: String
) {
    model.analytics.trackEvent("Category Viewed Ex", categoryAnalyticsMap(categoryItem,categoryDesc))

}
