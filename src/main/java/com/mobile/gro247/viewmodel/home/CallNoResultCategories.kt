/*
 * Loads categories under a root id; toInt throws NumberFormatException if the id is not a decimal
 * integer.
 */
package com.mobile.gro247.viewmodel.home

suspend fun HomeScreenViewModel.callNoResultCategories(rootCategoryId: String){
    getCategories(rootCategoryId.toInt())
}
