/*
 * Parses the category id string to an Int and loads that category's products.
 */
package com.mobile.gro247.newux.viewmodel

internal suspend fun DashboardViewModel.initHomeScreenCategoryProducts(defaultCategoryId: String) {
    // Input such as "12" loads category 12, while non-numeric text throws NumberFormatException.
    loadCategoryProducts(defaultCategoryId.toInt())
}
