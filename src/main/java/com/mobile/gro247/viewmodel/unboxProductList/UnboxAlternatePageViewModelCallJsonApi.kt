/*
 * Mirrors callApi, but sends the three UnBox requests through their Json variants and adds an
 * ALTERNATE_PRODUCTS case. That case looks up alternates for a single product id taken from the
 * list. Every event first builds the fields string from the customer group id and seller id. After
 * the branch, it refreshes cart information, stops any running performance trace and requests the
 * best-seller-sorted shopping list.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

internal suspend fun UnboxAlternatePageViewModel.callJsonApi(
    event: HomeScreenEvent,
    youmayArraylist: ArrayList<Int>
) {
    // A missing or empty group id falls back to "0"; the fields string is built even for events
    // that never use it.
    val customerGroupID = if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) "0"
    else sharedPreferences.getCustomerGroupUId()!!
    val sellerId = sharedPreferences.getSellerID()
    var recsfileds: String? = null
    recsfileds = UnBoxUtils.Recsfileds(customerGroupID, sellerId)
    var responseType = "PRODUCT"

    if (event == HomeScreenEvent.RECOMMENDED) {
        var homeRecommendedProductMutableMap = UnBoxUtils.homeRecommendedProduct("HOME",recsfileds,unboxanalyticsManager.buildTracker().getUserId())
        requestJsonUnBoxRecommendedProducts(
            createJsonMainObject = homeRecommendedProductMutableMap
        )
    } else if (event == HomeScreenEvent.BESTSELLER) {
        var homeBestSellersProduct = UnBoxUtils.homeBestSellersProduct("HOME",recsfileds,unboxanalyticsManager.buildTracker().getUserId())
        requestJsonUnBoxBestSellerProducts(
            createJsonMainObject = homeBestSellersProduct
        )
    } else if (event == HomeScreenEvent.YOU_MAY_ALSO_LIKE) {
        responseType = "CART"
        val youMayAlsoLikeQueryMap = UnBoxUtils.getYouMayAlsoLikeQueryMap(
            responseType, recsfileds, unboxanalyticsManager.buildTracker().getUserId()
        )
        // The whole SKU id list is sent here, unlike the alternates branch, which uses only its
        // first entry.
        requestJsonUnBoxCartRecommendedProducts(
            createJsonSkuArray = youmayArraylist,
            createJsonMainObject = youMayAlsoLikeQueryMap
        )
    } else if (event == HomeScreenEvent.ALTERNATE_PRODUCTS) {
        // The response type is reset to "PRODUCT" here. An empty youmayArraylist makes first()
        // throw NoSuchElementException, so no request is sent and the trailing cart and
        // shopping-list steps are skipped.
        responseType = "PRODUCT"
        // the first id of the list is the product the alternates are looked up for
        var alternateProducts = UnBoxUtils.getAlternateProducts(
            responseType,
            youmayArraylist.first().toString(),
            recsfileds, unboxanalyticsManager.buildTracker().getUserId()
        )
        requestJsonUnBoxAlternateProducts(
            createJsonMainObject = alternateProducts
        )
    } else if (event == HomeScreenEvent.AVAILABLENOW) {
        requestNowAvailableProducts()
    } else if (event == HomeScreenEvent.RECENTLY_PURCHASED){
        requestRecentlyPurchasedProduct()
    }

    // Runs for every event, matched or not, once the branch's request has returned.
    performGetCartInformation()
    performanceTrace?.let { firebasePerformanceManager.stopTrace(it) }

    val query = ProductQueryType(
        sortType = PRODUCTSORT.BEST_SELLER_SORT_ASC,
        listType = "shoppingList"
    )
    requestProductsShoppingList(query)


}
