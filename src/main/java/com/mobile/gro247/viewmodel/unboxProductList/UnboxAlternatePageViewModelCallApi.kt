/*
 * Loads one home-screen product section chosen by the event, then refreshes cart information,
 * stops the performance trace if one is running, and requests the shopping list sorted by best
 * seller ascending. The stored customer group id and seller id are combined by UnBoxUtils into a
 * fields string. That string and the tracker's user id feed the request maps for the three UnBox
 * events. AVAILABLENOW and RECENTLY_PURCHASED call their own requests without it.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

internal suspend fun UnboxAlternatePageViewModel.callApi(
    event: HomeScreenEvent,
    youmayArraylist: ArrayList<Int>
) {
    // A null or empty stored group id becomes "0", so the fields string never gets an empty group
    // id.
    val customerGroupID = if (sharedPreferences.getCustomerGroupUId().isNullOrEmpty()) "0"
    else sharedPreferences.getCustomerGroupUId()!!
    val sellerId = sharedPreferences.getSellerID()
    var recsfileds: String? = null
    recsfileds = UnBoxUtils.Recsfileds(customerGroupID, sellerId)
    var responseType = "PRODUCT"

    if (event == HomeScreenEvent.RECOMMENDED) {
        var homeRecommendedProductMutableMap = UnBoxUtils.homeRecommendedProduct("HOME",recsfileds,unboxanalyticsManager.buildTracker().getUserId())
        requestUnBoxRecommendedProducts(
            createJsonMainObject = homeRecommendedProductMutableMap
        )
    } else if (event == HomeScreenEvent.BESTSELLER) {
        var homeBestSellersProduct = UnBoxUtils.homeBestSellersProduct("HOME",recsfileds,unboxanalyticsManager.buildTracker().getUserId())
        requestUnBoxBestSellerProducts(
            createJsonMainObject = homeBestSellersProduct
        )
    } else if (event == HomeScreenEvent.YOU_MAY_ALSO_LIKE) {
        // Only this branch switches the response type to "CART", and only this branch passes the
        // caller's SKU id list along.
        responseType = "CART"
        val youMayAlsoLikeQueryMap = UnBoxUtils.getYouMayAlsoLikeQueryMap(
            responseType, recsfileds, unboxanalyticsManager.buildTracker().getUserId()
        )
        requestUnBoxCartRecommendedProducts(
            createJsonSkuArray = youmayArraylist,
            createJsonMainObject = youMayAlsoLikeQueryMap
        )
    } else if (event == HomeScreenEvent.AVAILABLENOW) {
        requestNowAvailableProducts()
    } else if (event == HomeScreenEvent.RECENTLY_PURCHASED){
        requestRecentlyPurchasedProduct()
    }

    // These trailing steps run after whichever branch matched, and also when the event matches
    // none of them.
    performGetCartInformation()
    performanceTrace?.let { firebasePerformanceManager.stopTrace(it) }

    val query = ProductQueryType(
        sortType = PRODUCTSORT.BEST_SELLER_SORT_ASC,
        listType = "shoppingList"
    )
    requestProductsShoppingList(query)

}
