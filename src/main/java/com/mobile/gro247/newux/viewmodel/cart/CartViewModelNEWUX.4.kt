package com.mobile.gro247.newux.viewmodel.cart

import android.annotation.SuppressLint
import android.app.Application
import com.mobile.gro247.Either
import com.mobile.gro247.model.cart.ApplyCouponToCartResponse
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.model.orderlimit.CheckProductOrderLimitResponse
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.model.products.youmaylike.YouMayLikeProducts
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.repos.unbox.UnBoxitemRepository
import app.common.AppUtils
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this view model and injects the repositories and preferences. Every result goes out
 * through one-shot events made by the shared event manager, not through held state.
 */
@SuppressLint("SuspiciousIndentation")
@HiltViewModel
class CartViewModelNEWUX @Inject constructor(
    context: Application,
    private val cartRepository: CartRepository,
    private val preferences: Preferences,
    private val productRepository: ProductRepository,
    private val unBoxItemRepository: UnBoxitemRepository,
    private val unBoxSearchRepository: UnBoxSearchRepository,
    eventManager: EventManager,
    private val loyaltyRepository: LoyaltyRepository
) : BaseHomeNewViewModel(eventManager) {
    var cartRefreshing = false
    var newArrivalFilters = arrayListOf<String>()
    var offerFilters = arrayListOf<String>()

    var errorMessage: EventFlow<String> =
        eventManager.createEvent()
    val cartDetails: EventFlow<CartDetailsResponse> =
        eventManager.createEvent()
    val youMayLikeProducts =
        eventManager.createEvent<YouMayLikeProducts>()
    val productEvent =
        eventManager.createEvent<Products>()
    val confirmationFlow =
        eventManager.createEvent<String>()
    val addToCartMessage =
        eventManager.createEvent<String>()
    val applyCouponResponse =
        eventManager.createEvent<ApplyCouponToCartResponse>()
    val couponMessage =
        eventManager.createEvent<String>()
    val updateCartQuantityResponse =
        eventManager.createEvent<UpdateCartResponse>()
    val cartDetailsResult =
        eventManager.createEvent<CartDetailsResponse>()
    val updateCartItemResponse =
        eventManager.createEvent<UpdateCartResponse>()
    val cartDetailsUpdate =
        eventManager.createEvent<CartDetailsResponse>()

    val offerSearchResults =
        eventManager.createEvent<SearchWithFallbackResponce>() // flow for search content available
    val messageEvent =
        eventManager.createEvent<String>()
    val homeProductEvents =
        eventManager.createEvent<HomeProductResponse>()
    val hotProductLimit =
        eventManager.createEvent<CheckProductOrderLimitResponse>() //for hot product cart limit check
    var loyaltyCustomer =
        eventManager.createEvent<LoyaltyCustomerResponse>()

    val fallbackSearchResponse =
        eventManager.createEvent<SearchWithFallbackResponce>() // flow for search content available
    val generalMessage =
        eventManager.createEvent<String>()

    /*UNBOX JSON*/
    private suspend fun requestJsonUnBoxRecommendedProducts(json: HashMap<String, String>) {
        // An empty or missing customer group falls back to "0", so the request always carries a
        // group id. The later `?: "0"` only satisfies the nullable type.
        val customerGroupId = if (preferences.customerGroupUId.isNullOrEmpty()) {
            "0"

        } else {
            preferences.customerGroupUId
        }
        when (val it = unBoxItemRepository.getUnBoxRecommendedProducts(json, customerGroupId ?: "0")) {
            is Either.Left -> {
                setEventValue(addToCartMessage, it?.error)
            }
            is Either.Right -> {
                // Only a non-empty recommendation list is passed through the assortment filter. An
                // empty or null list is published unchanged, so observers get an event either way.
                if (!it.value?.widget2?.recommendations.isNullOrEmpty()) {
                    it.value?.widget2?.recommendations = it.value?.widget2?.recommendations?.let {
                        AppUtils.filterByAvailableAssortment(it, preferences)
                    }!!
                    setEventValue(homeProductEvents, it.value)
                } else {
                    setEventValue(homeProductEvents, it.value)

                }

            }
        }
    }

    /**
     * A successful response with no items is reported as a message on the confirmation flow rather
     * than as an empty product event.
     */
    private suspend fun requestRecommendedProducts(data: CartDetailsResponse) {
        when (val it = productRepository.getYouMayAlsoLikeProducts(data)) {
            is Either.Left -> {
                setEventValue(confirmationFlow, it.error)
            }
            is Either.Right -> {
                if (!it.value.items.isNullOrEmpty()) {
                    setEventValue(youMayLikeProducts, it.value)

                } else {
                    setEventValue(confirmationFlow, "No Recommended List Available")
                }
            }
        }
    }

    private suspend fun requestUnBoxNewArrivalJsonProducts(jsonObject: HashMap<String, String>) {
        // The filter list is a shared property and is cleared first, so repeated calls never stack
        // duplicate filters.
        newArrivalFilters.clear()
        // The new-arrival query keeps only new items that have at least one saleable unit and are
        // sold by the current seller.
        newArrivalFilters.add("isNewStatus:true")
        newArrivalFilters.add("saleableQty:[1 TO *]")
        newArrivalFilters.add("sellers:" + preferences.sellerID)
        // The two literals never match case-insensitively, so this filter is never added. The line
        // sits alone under the if because there are no braces.
        if("viup".equals("th", true) && !preferences.isFOSLogin)
        newArrivalFilters.add("isControlledProduct:" + preferences.isFOSLogin)





        val customerGroupId = if (preferences.customerGroupUId.isNullOrEmpty()) {
            "0"
        } else {
            preferences.customerGroupUId
        }
        when (val it =
            unBoxSearchRepository.getNewArrivalProducts(jsonObject, newArrivalFilters, customerGroupId ?: "0")) {
            is Either.Left -> {
                setEventValue(generalMessage, it?.error)

            }
            is Either.Right -> {
                setEventValue(fallbackSearchResponse, it.value)

            }
        }
    }

    private suspend fun requestUnBoxOffersJsonProducts(jsonObject: HashMap<String, String>) {
        // The offer filters are rebuilt from scratch on each call for the same reason as the
        // new-arrival filters.
        offerFilters.clear()
        offerFilters.add(
            UnBoxUtils.offerFilterValue(
                if (preferences.customerGroupUId.isNullOrEmpty()) {
                    UnBoxUtils.getUserGroupForOfferGuest()
                } else {
                    preferences.customerGroupUId
                }, preferences.sellerID
            )
        )
        // The stock field name embeds the seller id, so a seller id of 12 gives the filter
        // "sellerStockQty12:[1 TO *]".
        offerFilters.add("sellerStockQty${preferences.sellerID}:[1 TO *]")
        offerFilters.add("sellers:" + preferences.sellerID)
       // Same check as in the new-arrival filters: the literals never match, so the
       // controlled-product filter is never added here.
       if("viup".equals("th", true) && !preferences.isFOSLogin)
        offerFilters.add("isControlledProduct:" + preferences.isFOSLogin)
        val customerGroupId = if (preferences.customerGroupUId.isNullOrEmpty()) {
            "0"
        } else {
            preferences.customerGroupUId
        }

        when (val it = unBoxSearchRepository.getOfferProducts(jsonObject, offerFilters, customerGroupId ?: "0")) {
            is Either.Left -> {
                setEventValue(messageEvent, it?.error)

            }
            is Either.Right -> {
                setEventValue(offerSearchResults, it.value)

            }
        }
    }

    private suspend fun loadLoyaltyCustomer(json: HashMap<String, String>) {
        when (val response = loyaltyRepository.getLoyalCustomer(json)) {
            is Either.Left -> setEventValue(errorMessage, response.error)
            is Either.Right -> response.value.let {
                // A successful call with a null body is still reported as an error, so observers
                // of the loyalty event never receive null.
                if (it == null) {
                    setEventValue(errorMessage, "no response")
                } else {
                    setEventValue(loyaltyCustomer, it)
                }
            }
        }
    }

    private suspend fun applyCouponToCart(couponCode: String, emailID: String) {

        // The login type code is read from preferences at call time, so it always reflects the
        // current login.
        var userTypePayLoad = AppUtils.getUserLoginTypeCode(preferences)
        when (val response =
            cartRepository.applyCouponToCart(couponCode, emailID, userTypePayLoad)) {
            is Either.Left -> {
                setEventValue(couponMessage, response.error)

            }
            is Either.Right -> {
                setEventValue(applyCouponResponse, response.value)

            }
        }
    }

    private suspend fun checkHotProductLimit(requestParams: MutableList<Any>) {
        // A null result from the repository publishes nothing at all, neither an error nor a limit
        // event.
        cartRepository.checkHotProductLimit(requestParams)?.let { it ->
            when (it) {
                is Either.Left -> setEventValue(errorMessage, it.error)
                is Either.Right -> setEventValue(hotProductLimit, it.value)
            }
        }
    }

}
