/*
 * Sends a "Sub Category Viewed Ex" event, built from the given category item, through analytics
 * asynchronously in viewModelScope.
 */
package com.mobile.gro247.newux.viewmodel

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.analytics.subCategoryAnalyticsMap
import com.mobile.gro247.model.promotion.categories.CategoryItem
import kotlinx.coroutines.launch

fun DashboardViewModel.subCategoryViewedAnalytics(categoryChildren: CategoryItem) {
    viewModelScope.launch {
        // The inner launch is a child of the outer coroutine, so clearing the view model cancels
        // both.
        launch {
            analytics.trackEvent("Sub Category Viewed Ex", subCategoryAnalyticsMap(categoryChildren))
        }
    }
}
