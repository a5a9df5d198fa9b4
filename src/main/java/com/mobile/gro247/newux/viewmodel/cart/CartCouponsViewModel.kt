/*
 * Applies and removes cart coupons, loads coupon terms, fetches cart details and triggers
 * navigation to the product list. Each cart action first chooses a cart id: the modify cart id
 * from Preferences if it is non-empty, otherwise the regular cart id. Every repository call
 * returns an Either. A Right value is emitted on a success EventFlow and a Left error on the
 * matching error flow, which the screen observes. The navigation methods store a Bundle in a
 * static field on HomeScreenCoordinatorDestinations before they emit the destination.
 */
package com.mobile.gro247.newux.viewmodel.cart

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.CartViewCoordinator.CartViewCoordinatorDestinations
import com.mobile.gro247.model.cart.ApplyCouponToCartResponse
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.RemoveCouponFromCart
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.unbox.VnOfferRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.getUserLoginTypeCode
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

class CartCouponsViewModel(
    private val preferences: Preferences,
    promotionRepository: PromotionRepository,
    private val cartRepository: CartRepository,
    private val vnOfferRepository: VnOfferRepository,
) : BaseViewModel() {

    val navigation = EventFlow<CartViewCoordinatorDestinations>()
    var couponsPromotions = EventFlow<List<VnOfferPageCoupons>>()
    var couponsError = EventFlow<String>()

    /**
     * Time in milliseconds that hideDelayedErrorOrSuccessLayout waits before it emits on
     * dismissLayout.
     */
    private val errorDismissDelay = 3000L
    var dismissLayout = EventFlow<String>()

    val removeCouponResult = EventFlow<RemoveCouponFromCart>()
    val removeCouponError = EventFlow<String>()

    val applyCouponResult = EventFlow<ApplyCouponToCartResponse>()
    val applyCouponError = EventFlow<String>()

    val cartDetails = EventFlow<CartDetailsResponse>()
    val cartError = EventFlow<String>()

    /**
     * Runs on Dispatchers.Default. The modify cart id wins over the regular one. If both are null,
     * no request is sent and neither applyCouponResult nor applyCouponError emits.
     */
    fun applyCoupons(coupon: String) {
        viewModelScope.launch(Dispatchers.Default) {
            launch {
                if (!preferences.getModifyCartId().isNullOrEmpty()) {
                    preferences.getModifyCartId()?.let {
                        applyCouponToCart(it, coupon)
                    }
                } else {
                    preferences.getCartId()?.let {
                        applyCouponToCart(it, coupon)
                    }
                }
            }
        }
    }

    /**
     * The login type code from Preferences goes with the request. Removal sends no login type
     * code.
     */
    private suspend fun applyCouponToCart(cartId: String, couponCode: String) {
        val loginTypeCode = getUserLoginTypeCode(preferences)
        when (val response = cartRepository.applyCouponToCart(cartId, couponCode, loginTypeCode)) {
            is Either.Right -> {
                setEventValue(applyCouponResult, response.value)
            }
            is Either.Left -> {
                setEventValue(applyCouponError, response.error)
            }
        }
    }

    fun callCouponsTncApi(ruleID: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            getCouponsPromotions(ruleID)
        }
    }

    private suspend fun getCouponsPromotions(ruleId: Int) {
        // If no cart id is stored, this sends an empty string instead of skipping the call. For
        // example, a null modify id and a null cart id give cartId "".
        val cartId = if (!preferences.getModifyCartId().isNullOrEmpty())
            preferences.getModifyCartId() ?: ""
        else preferences.getCartId() ?: ""
        // An entity id is sent only when the user is logged in as fos_behalf_of_retailer or
        // agent_behalf_of_retailer. Any other status sends an empty string.
        val entityId = if (preferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer" || preferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer") preferences.getEntityId() ?: "" else ""
        val userLoginType = getUserLoginTypeCode(preferences)
        // Offer customer segments must already be saved in Preferences. A null value throws here,
        // inside the coroutine, before the request is made.
        val offerCustomerSegments = preferences.getOfferCustomerSegments()!!
        when (val response =
            vnOfferRepository.getOfferPageVNCouponsTNC(entityId, userLoginType, offerCustomerSegments, cartId, ruleId)) {
            is Either.Right -> {
                setEventValue(couponsPromotions, response.value)
            }
            is Either.Left -> {
                setEventValue(couponsError, response.error)
            }
        }
    }

    fun getCartInformation() {
        viewModelScope.launch(Dispatchers.Default) {
            performGetCartInformation()
        }
    }

    /**
     * Both branches handle the response the same way and differ only in which stored cart id they
     * pass. With no cart id stored, nothing is emitted.
     */
    private suspend fun performGetCartInformation() {
        if (!preferences.getModifyCartId().isNullOrEmpty()) {
            preferences.getModifyCartId()?.let {
                when (val response = cartRepository.performGetCartInformation(it)) {
                    is Either.Right -> {
                        setEventValue(cartDetails, response.value)
                    }
                    is Either.Left -> {
                        setEventValue(cartError, response.error)
                    }
                }
            }
        } else {
            preferences.getCartId()?.let {
                when (val response = cartRepository.performGetCartInformation(it)) {
                    is Either.Right -> {
                        setEventValue(cartDetails, response.value)
                    }
                    is Either.Left -> {
                        setEventValue(cartError, response.error)
                    }
                }
            }
        }
    }

    /**
     * Builds the arguments the product list screen reads. The query type is stored under both
     * product_filter_key and brand_id, and the coupon may be null.
     */
    fun openProductList(productQueryType: ProductQueryType, coupons: VnOfferPageCoupons?) {
        val bundle = Bundle().apply {
            putSerializable("product_filter_key", productQueryType)
            putSerializable("brand_id", productQueryType)
            putSerializable("is_from", false)
            putBoolean("is_voice", false)
            putParcelable("offer_coupons", coupons)
        }
        // The bundle travels through this static field rather than the event. It must be set
        // before the navigation event is emitted, and a later call overwrites it.
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigation, CartViewCoordinatorDestinations.PRODUCTLISTPAGE)
    }

    /**
     * Works like openProductList, but adds the category id and does not set is_voice.
     */
    fun openProductListByCategory(
        productQueryType: ProductQueryType,
        category: Int,
        coupons: VnOfferPageCoupons?,
    ) {
        val bundle = Bundle().apply {
            putSerializable("product_filter_key", productQueryType)
            putSerializable("brand_id", productQueryType)
            putSerializable("is_from", false)
            putInt("category", category)
            putParcelable("offer_coupons", coupons)
        }
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(navigation, CartViewCoordinatorDestinations.PRODUCTLISTPAGE)
    }

    /**
     * Uses the default dispatcher of viewModelScope. Every call schedules its own emission, so two
     * calls close together emit "Dismiss" twice, about three seconds after each call.
     */
    fun hideDelayedErrorOrSuccessLayout() {
        viewModelScope.launch {
            delay(errorDismissDelay)
            setEventValue(dismissLayout, "Dismiss")
        }
    }

    /**
     * Uses the same cart id choice as applyCoupons, but runs on the default dispatcher of
     * viewModelScope rather than Dispatchers.Default.
     */
    fun removeCoupons(couponCode: String) {
        viewModelScope.launch {
            launch {
                if (!preferences.getModifyCartId().isNullOrEmpty()) {
                    preferences.getModifyCartId()?.let {
                        removeCouponFromCart(it, couponCode)
                    }
                } else {
                    preferences.getCartId()?.let {
                        removeCouponFromCart(it, couponCode)
                    }
                }
            }
        }
    }

    /**
     * Success emits the RemoveCouponFromCart result and failure emits the error string. The screen
     * decides whether to reload the cart afterwards.
     */
    private suspend fun removeCouponFromCart(cartId: String, couponCode: String) {
        when (val response = cartRepository.removeCouponFromCart(cartId, couponCode)) {
            is Either.Right -> {
                setEventValue(removeCouponResult, response.value)
            }
            is Either.Left -> {
                setEventValue(removeCouponError, response.error)
            }
        }
    }

}
