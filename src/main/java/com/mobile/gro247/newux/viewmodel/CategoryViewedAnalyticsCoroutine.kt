/*
 * Fires the category-viewed analytics event in a new coroutine of the receiver scope, so the
 * caller does not wait for tracking.
 */
package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.model.promotion.categories.CategoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.categoryViewedAnalytics(
    model: DashboardViewModel,
    categoryItem: CategoryItem,
    categoryDesc: String
) {
    launch {
        categoryViewedAnalyticsEvent(
            model, categoryItem, categoryDesc
        )
    }
}
