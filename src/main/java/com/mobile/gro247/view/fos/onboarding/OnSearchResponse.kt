/*
 * Stores a search response, sorts the focus list, then keeps only products that are in stock and
 * whose SKU appears in that list. It then refreshes the displayed results.
 */
package com.mobile.gro247.view.fos.onboarding

import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce

private suspend fun OutletLandingScreenActivity.onSearchResponse(responce: SearchWithFallbackResponce) {
    searchResponse = responce
    if(focusSkuList.size > 1) {
        focusSkuList.sortWith(TaskObserverComparator())
    }

    val skus : ArrayList<String?> = ArrayList()

    skus.clear()
    for(item : MissionDetailCustomer in focusSkuList) {
        skus.add(item.sku)
    }

    // Keep only saleable, available products whose SKU is in the focus list
    searchResponse?.response?.products = searchResponse?.response?.products?.filter {
        // Availability is compared as the string "1". If the products list is null, the elvis
        // fallback stores an empty list instead.
        it.saleable_qty > 0 && it.availability == "1" && it.sku in skus
    } as ArrayList<Products>? ?: arrayListOf()

    updateSearchResults()
}
