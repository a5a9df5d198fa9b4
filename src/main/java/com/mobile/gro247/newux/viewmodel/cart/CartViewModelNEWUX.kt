package com.mobile.gro247.newux.viewmodel.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.unbox.UnBoxUtils
import kotlinx.coroutines.launch

/**
 * Starts cart-screen data loads; every coroutine is launched in viewModelScope, so all of them are
 * cancelled when the ViewModel is cleared.
 */
class CartViewModelNEWUX : ViewModel() {

    fun initCartScreenHorizantalViewsObserver(cartDetailsResponse: CartDetailsResponse) {
        viewModelScope.launch {
            launch {
                requestRecommendedProducts(cartDetailsResponse)
            }
        }
    }
    fun initRecommendedAPI(
        fields: String
    ) {
        viewModelScope.launch {
            launch {
                val homeRecommendedProduct = UnBoxUtils.homeRecommendedProduct(
                    "HOME",
                    fields,
                    analyticsManager4.storeConfig().value
                )
                requestJsonUnBoxRecommendedProducts(homeRecommendedProduct)
            }
        }
    }

    /**
     * Each rail runs in its own child coroutine, so the four requests proceed concurrently and
     * none waits for another to finish.
     */
    fun initUnboxedHorizontalAPIs(

        youMayAlsoLikeProductsList: ArrayList<Int>,
        recsfields: String,
        fields: String,
        userGroup: String
    ) {
        viewModelScope.launch {
            launch {

                requestJsonProductYouMayAlsoLike(youMayAlsoLikeProductsList, recsfields)

            }

            launch {
                val homeBestSellersProduct =
                    UnBoxUtils.homeBestSellersProduct("cart", fields, analyticsManager4.storeConfig().value)
                requestJsonUnBoxBestSellerProducts(homeBestSellersProduct)
            }

            launch {
                val newArrivalsOffersProduct = UnBoxUtils.getNewArrivals(
                    fields,
                    analyticsManager4.storeConfig().value, userGroup
                )
                requestUnBoxNewArrivalJsonProducts(newArrivalsOffersProduct)
            }

            launch {
                val homeOffersProduct = UnBoxUtils.getHomeOffersProduct(
                    fields,
                    analyticsManager4.storeConfig().value, userGroup
                )
                requestUnBoxOffersJsonProducts(homeOffersProduct)
            }
        }
    }
    fun isGetRedeemable(points: Int) {
        viewModelScope.launch {
            // The entity id is read as text when the coroutine runs, not when the method is
            // called.
            val customerId = preferences48.entityId.toString()
            // The true flag and the points are passed through unchanged, and the result is handed
            // straight to loyaltyIsRedeemable.
            val isRequestRedeemable = LoyalUtils.IsRedeemable(
                customerId,
                true, points
            )
            loyaltyIsRedeemable(isRequestRedeemable)
        }
    }
}
