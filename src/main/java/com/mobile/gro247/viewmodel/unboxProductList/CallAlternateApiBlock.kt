/*
 * Requests alternate products for one unique id, then cart information, then stops any running
 * performance trace, and finally asks for the shopping list sorted by best seller ascending.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

internal suspend fun UnboxAlternatePageViewModel.callAlternateApiBlock(
        uniqueId : String,
        fields :String
    ) {
        // The URL combines the PRODUCT type, the id, the requested fields and the tracker's user
        // id.
        val productsUrl = UnBoxUtils.getAlternateProducts("PRODUCT",uniqueId, fields,unboxanalyticsManager.buildTracker().getUserId())
        requestUnBoxAlternateProducts(productsUrl)
        performGetCartInformation()
        performanceTrace?.let { firebasePerformanceManager.stopTrace(it) }
        requestProductsShoppingList(
            ProductQueryType(
                PRODUCTSORT.BEST_SELLER_SORT_ASC,
                listType = "shoppingList"
            ),
        )
    }
