package com.mobile.gro247.newux.viewmodel.cart

import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.model.cart.ApplyCouponToCartResponse
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.RemoveAllItemFromCartResponse
import com.mobile.gro247.model.cart.RemoveCouponFromCart
import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.model.fos.OtpResponse
import com.mobile.gro247.model.paylater.CreditLimitResponse
import com.mobile.gro247.model.paylater.GetOverDueBalance
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.unbox.UnBoxitemRepository
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxUtils
import app.logging.ErrorLogger

class CartViewModelNEWUX (
    private val cartRepository: CartRepository,
    private val preferences: Preferences,
    private val unBoxitemRepository: UnBoxitemRepository,
    private val unboxAnalyticsManager: UnboxAnalyticsManager
): BaseHomeNewViewModel() {


    private val cartDetailsResult = EventFlow<CartDetailsResponse>()
    val cartDetails get() = cartDetailsResult


    private var errorMessage = EventFlow<String>()
    val errorMessages get() = errorMessage


    private val removeAllItemsResponse = EventFlow<RemoveAllItemFromCartResponse>()
    val removeAllItemsResponses get() = removeAllItemsResponse


    private val removeItemResponse = EventFlow<RemoveItemFromCartResponse>()
    val removeItemResponses get() = removeItemResponse


    private suspend fun performRemoveAllItemsFromCart(cartId:String) {

        // Success and failure go to separate flows. Failures share errorMessages with the item
        // remove, update and cart detail calls.
        when (val either = cartRepository.removeAllItemsFromCart(cartId)) {
            is Either.Right -> {
                val removeAllItemsResponseRc = either.value
                removeAllItemsResponse.setValue(removeAllItemsResponseRc)

            }
            is Either.Left -> {
                errorMessage.setValue(either.error)
            }
        }
    }

    private suspend fun performRemoveItemsFromCart(cartId:String,itemId:String) {

        when (val either = cartRepository.removeItemFromCart(cartId,itemId)) {
            is Either.Right -> {
                val removeItemResponseRC = either.value
                removeItemResponse.setValue(removeItemResponseRC)

            }
            is Either.Left -> {
                errorMessage.setValue(either.error)
            }
        }
    }

    private val creditLimitResponse = EventFlow<CreditLimitResponse>()
    val creditLimitResponses get() = creditLimitResponse



    private val overDueBalanceResult = EventFlow<GetOverDueBalance>()
    val overDueBalance get() = overDueBalanceResult


    private val unboxRecommendationsResult = EventFlow<HomeProductResponse>()
    val unboxRecommendations get() = unboxRecommendationsResult

    private val youMayAlsoLikeError = EventFlow<String>()
    val youMayAlsoLikeErrors get() = youMayAlsoLikeError

    private val bestSellerProductsResult = EventFlow<HomeProductResponse>()
    val bestSellerProducts get() = bestSellerProductsResult

    private val bestSellerError = EventFlow<String>()
    val bestSellerErrors get() = bestSellerError

    private val applyCouponResponse = EventFlow<ApplyCouponToCartResponse>()
    val applyCouponResponses get() = applyCouponResponse

    private val couponMessage = EventFlow<String>()
    val couponMessages get() = couponMessage

    private val removeCouponResponse = EventFlow<RemoveCouponFromCart>()
    val removeCouponResponses get() = removeCouponResponse

    private val otpResponse = EventFlow<OtpResponse>()
    val otpResponses get() = otpResponse

    private val updateCartResponse = EventFlow<UpdateCartResponse>()
    val updateCartResponses get() = updateCartResponse

    private suspend fun performUpdateCart(cartId:String,itemId: String,quantity:Int) {

        // quantity is passed through unchecked. Any range rules, including zero, are left to the
        // repository.
        when (val either = cartRepository.updateCart(cartId,itemId,quantity)) {
            is Either.Right -> {
                val updateCart = either.value
                updateCartResponse.setValue(updateCart)
            }
            is Either.Left -> {
                errorMessage.setValue(either.error)
            }
        }
    }


    private suspend fun removeCouponFromCart(cartId:String, couponCode:String) {

        when (val either = cartRepository.removeCouponFromCart(cartId,couponCode)) {
            is Either.Right -> {
                val removeCoupon = either.value
                removeCouponResponse.setValue(removeCoupon)
            }
            is Either.Left -> {
                // Coupon removal failures go to promoCodeMessages, not errorMessages, so coupon
                // errors surface on the promo code channel.
                promoCodeMessage.setValue(either.error)
            }
        }
    }

    private suspend fun requestJsonProductYouMayAlsoLike(items: ArrayList<String>, query: String) {
        // Fall back to the default customer group when none is stored
        val customerGroupUId = if (preferences.customerGroupUId.isNullOrEmpty()) "0" else preferences.customerGroupUId
        // The query map is built with the fixed page type "CART" and the current analytics session
        // user id.
        val queryMap = UnBoxUtils.getYouMayAlsoLikeQueryMap("CART", query, unboxAnalyticsManager.session.userId)
        when (val either = unBoxitemRepository.getYouMayAlsoLikeProducts(items, queryMap, customerGroupUId ?: "0")) {
            is Either.Right -> {
                val response = either.value
                // A Right with a null body is turned into an error message on youMayAlsoLikeErrors
                // instead of an empty result.
                if (response == null) {
                    youMayAlsoLikeError.setValue("No UnBox You May Also Like Available")
                } else {
                    // Filtering only runs when widget1 has a non-empty recommendations list. In
                    // both branches the same response object is emitted, filtered or not.
                    if (!response.widget1?.recommendations.isNullOrEmpty()) {
                        response.widget1?.let { widget ->
                            widget.recommendations = response.widget1?.recommendations?.let {
                                AppUtils2.filterRecommendations(it, preferences)
                            }!!
                        }
                        unboxRecommendationsResult.setValue(response)
                    } else {
                        unboxRecommendationsResult.setValue(response)
                    }
                }
            }
            is Either.Left -> {
                youMayAlsoLikeError.setValue(either.error)
            }
        }
    }

    private suspend fun requestJsonUnBoxBestSellerProducts(queryMap: HashMap<String, Any>) {
        // Fall back to the default customer group when none is stored
        val customerGroupUId = if (preferences.customerGroupUId.isNullOrEmpty()) "0" else preferences.customerGroupUId
        when (val either = unBoxitemRepository.getBestSellerProducts(queryMap, customerGroupUId ?: "0")) {
            is Either.Right -> {
                val response = either.value
                // Unlike the you-may-also-like path, a null response is not reported as an error.
                // It is emitted to bestSellerProducts as is.
                if (!response?.widget1?.recommendations.isNullOrEmpty()) {
                    // recommendations is replaced in place on the response's widget, so the
                    // emitted object carries the filtered list.
                    response?.widget1?.let { widget ->
                        widget.recommendations = response.widget1?.recommendations?.let {
                            AppUtils2.filterRecommendations(it, preferences)
                        }!!
                    }
                    bestSellerProductsResult.setValue(response)
                } else {
                    bestSellerProductsResult.setValue(response)
                }
            }
            is Either.Left -> {
                bestSellerError.setValue(either.error)
            }
        }
    }

    private val cartDetailsState = EventFlow<String>()
    val cartDetailsStates get() = cartDetailsState

    private var promoCodeMessage = EventFlow<String>()
    val promoCodeMessages get() = promoCodeMessage

    fun setCartDetailsJson(value: String) {
        cartDetailsState.setValue(value)
    }

    /**
     * Public flag that nothing in this class reads or writes. Its state is managed by callers.
     */
    var cartRefreshing = false
    private suspend fun performQuantityUpdateCartInformationForHorizantalViews() {
        // Prefers modifyCartId over cartId. If modifyCartId is null or empty, cartId is used, and
        // if that is also null the result is null, so neither branch of the when runs and nothing
        // is emitted.
        val catrDetails = if(preferences.modifyCartId.isNullOrEmpty()) preferences.cartId?.let {
            cartRepository.getCartDetails(it)
        } else
            preferences.modifyCartId?.let {
                cartRepository.getCartDetails(it)
            } as Either<String, CartDetailsResponse>?
        when (catrDetails) {
            is Either.Right -> {
                catrDetails.value?.let { result ->
                    val json = try {
                        Gson().toJson(result)
                    } catch (e: Exception) {
                        ErrorLogger.logError("object conversion issue")
                        ""
                    }
                    setCartDetailsJson(json)
                }
                // Emitted whenever the result is Right, even when value is null and the JSON step
                // above was skipped.
                cartDetailsResult.setValue(catrDetails.value)
            }
            is Either.Left -> {
                errorMessage.setValue(catrDetails.error)
            }
        }
    }
}
