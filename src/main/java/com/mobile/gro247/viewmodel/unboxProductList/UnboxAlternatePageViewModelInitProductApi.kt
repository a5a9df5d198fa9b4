/*
 * Loads the product list for the current query type. AllSubCategories queries the store's root
 * category, while Params passes its own category id and search text in a ProductFilter.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun UnboxAlternatePageViewModel.initProductApi(scope: CoroutineScope) {
    scope.launch {
        when(productQueryType){
            ProductsQueryType.AllSubCategories->{
                // The !! throws if the store config or its root category id is null.
                this@initProductApi.getProductsList(ProductFilter(
                    storeRepository.getStoreConfig()?.rootCategoryId!!
                ))
            }
            is ProductsQueryType.Params->{
                this@initProductApi.getProductsList(ProductFilter(
                    categoryId = (productQueryType as ProductsQueryType.Params).categoryId,
                    search = (productQueryType as ProductsQueryType.Params).query
                ))
            }
        }
    }
}
