/*
 * Runs the Unbox lookup that matches a home screen event. The lookup uses field ids built from the
 * customer group and seller. It then runs updateProductDetails, posts unboxProducts to its event,
 * and starts a best-seller product fetch for the shopping list loader. These last steps run for
 * every event.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import java.util.ArrayList

/*To call unbox product api for the given home screen event*/
internal suspend fun UnboxSmartListPageViewModel.callApi(
    event: HomeScreenEvent,
    youmayArraylist: ArrayList<Int>
) {

    // A missing or empty customer group id falls back to "0". Because of the check before it, the
    // !! branch is only reached when the id has a value.
    val customerGroupId =
        if (preferences.getCustomerGroupUId().isNullOrEmpty()) "0" else preferences.getCustomerGroupUId()!!

    // The field ids are built once and shared by the three branches below that build Unbox
    // queries.
    val fieldIDs = UnBoxUtils.Recsfileds(customerGroupId, preferences.getSellerID())
    // RECOMMENDED, BESTSELLER and YOU_MAY_ALSO_LIKE build a query with the session user id.
    // AVAILABLENOW, RECENTLY_PURCHASED and FAVOURITE fetch without one. Any other event fetches
    // nothing here.
    when (event) {
        HomeScreenEvent.RECOMMENDED -> {
            UnBoxUtils.homeRecommendedProduct(
                "HOME",
                fieldIDs,
                unboxSession.current().userId()
            ).let {
                fetchRecommendedProducts(it)
            }
        }
        HomeScreenEvent.BESTSELLER -> {
            UnBoxUtils.homeBestSellersProduct(
                "HOME",
                fieldIDs,
                unboxSession.current().userId()
            ).let {
                fetchBestSellerProducts(it)
            }

        }
        HomeScreenEvent.YOU_MAY_ALSO_LIKE -> {
            // Unlike the two home queries, this one uses request type CART, and its fetch also
            // receives the caller's integer list.
            UnBoxUtils.getYouMayAlsoLikeQueryMap(
                requestType = "CART",
                fieldIDs,
                unboxSession.current().userId()
            ).let {
                fetchYouMayAlsoLikeProducts(youmayArraylist, it)
            }
        }
        HomeScreenEvent.AVAILABLENOW -> {
            fetchAvailableNowProducts()
        }
        HomeScreenEvent.RECENTLY_PURCHASED -> {
            fetchRecentlyPurchasedProducts()

        }
        HomeScreenEvent.FAVOURITE -> {
            fetchFavouriteProducts()

        }
        else -> {}

    }
    // This step is reached even for an event that matched no branch.
    updateProductDetails()
    unboxProductsEvent.post(unboxProducts)

    fetchProducts(
        ProductQueryType(
            PRODUCTSORT.BEST_SELLER_SORT_ASC,
            loaderType = "shoppingList"
        )
    )
}
