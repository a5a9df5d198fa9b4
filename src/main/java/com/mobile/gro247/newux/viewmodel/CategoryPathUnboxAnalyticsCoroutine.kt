/*
 * Reports the category path to the unbox analytics manager as a category view.
 */
package com.mobile.gro247.newux.viewmodel

fun categoryPathUnboxAnalytics(
    model: DashboardViewModel,
    categoryPath: String
) {
    model.unboxAnalyticsManager.trackCategoryView(categoryPath)
}
