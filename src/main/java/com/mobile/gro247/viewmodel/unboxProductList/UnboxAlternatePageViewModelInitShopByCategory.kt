/*
 * Reloads a category page: subcategories load in a child coroutine while products load in the
 * parent, with an empty search or the Params query.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun UnboxAlternatePageViewModel.initShopByCategory(scope: CoroutineScope, categoryID: Int) {
    scope.launch {
        launch {
            this@initShopByCategory.getSubCategories(categoryID)
        }
        when(productQueryType){
            is ProductsQueryType.AllSubCategories->{
                this@initShopByCategory.getProductsList(paramsSearch = "")
            }
            is ProductsQueryType.Params->{
                // Only the query string is passed, so the Params categoryId goes unused here.
                this@initShopByCategory.getProductsList((productQueryType as ProductsQueryType.Params).query)
            }
        }
    }
}
