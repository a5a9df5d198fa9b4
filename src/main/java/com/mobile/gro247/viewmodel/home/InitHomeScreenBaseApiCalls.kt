/*
 * Loads categories for the default id; toInt throws NumberFormatException if the id is not a
 * decimal integer.
 */
package com.mobile.gro247.viewmodel.home

suspend fun HomeScreenViewModel.initHomeScreenBaseApiCalls(defaultCategoryId: String) {
    getCategories(defaultCategoryId.toInt())
}
