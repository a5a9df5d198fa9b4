/*
 * Lets a screen apply coupons to the cart, remove them, and reload the cart, reporting each
 * outcome as an event. The public entry points launch coroutines in viewModelScope, choose a cart
 * id, call CartRepository and route its Either result. Left error strings go to an error flow and
 * Right payloads go to a result flow. The modify-cart id is used whenever hasModifyCartId() is
 * true, otherwise the regular cart id. If the chosen id is missing from Preferences, no request is
 * made and no event fires.
 */
package com.mobile.gro247.newux.viewmodel.coupons

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.model.cart.ApplyCouponToCartResponse
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.RemoveCouponFromCart
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.launch
import logging.Logger
import performance.PerformanceManager
import app.logging.ErrorLogger

class CouponsViewModelNEWUX(
    private val cartRepository: CartRepository,
    promotionRepository: PromotionRepository,
    private val sharedPreferences: Preferences,
    searchProductRepository: SearchProductRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository
) :BaseHomeViewModel(
    searchProductRepository,
    sharedPreferences,
    cartRepository,
    promotionRepository,
    analyticsManager,
    firebaseAnalyticsManager,
    notificationDatabaseRepository,
    loginRepository,
    unBoxSearchRepository,
    unboxanalyticsManager,
    firebasePerformanceManager,
    unBoxAnalyticsRepository
) {

    /**
     * Apply outcomes have their own success and error flows. Remove failures and cart-fetch
     * failures both go to cartError, so an observer of cartError cannot tell from the flow alone
     * which call failed.
     */
    val applyCouponResponse = EventFlow<ApplyCouponToCartResponse>()
    val applyCouponError = EventFlow<String>()
    var cartError = EventFlow<String>()
    /**
     * Emitted only after cartString has been refreshed from the same response.
     */
    val cartDetails = EventFlow<CartDetailsResponse>()


    val removeCouponResponse = EventFlow<RemoveCouponFromCart>()



    /**
     * Sends the login type code read from Preferences along with the cart id and coupon. Left
     * errors go to applyCouponError and Right responses to applyCouponResponse.
     */
    private suspend fun applyCouponToCart(cartId: String, coupon : String){

        val result = cartRepository.applyCouponToCart(cartId, coupon, AppUtils2.getUserLoginTypeCode(sharedPreferences))

        when (result) {
            is Either.Left -> setEventValue(applyCouponError, result.error)
            is Either.Right -> setEventValue(applyCouponResponse, result.value)
        }
    }

    private suspend fun performGetCartInformation() {
        // Null when the chosen cart id is missing, which skips all handling below, so neither
        // cartError nor cartDetails fires.
        val result: Either<String, CartDetailsResponse>? =
            if (!hasModifyCartId()) {
                sharedPreferences.getCartId()?.let {
                    cartRepository.performGetCartInformation(cartId = it)
                }
            } else {
                sharedPreferences.getModifyCartId()?.let {
                    cartRepository.performGetCartInformation(cartId = it)
                }
            }

        result?.let {
            when (result) {
                is Either.Left -> setEventValue(this@CouponsViewModelNEWUX.cartError, result.error)
                is Either.Right -> {
                    // Caches the cart as JSON in cartString before emitting, so code that reads
                    // cartString when cartDetails fires sees the matching cart.
                    result.value?.let {
                        try {
                            Gson().toJson(it)
                        } catch (e: Exception) {
                            // A serialization failure is logged and cartString is overwritten with
                            // the fallback instead of keeping the previous cart's JSON;
                            // cartDetails is still emitted afterwards.
                            ErrorLogger.logError("object conversion issue")
                            ""
                        }
                    }?.also {
                        cartString = it
                    }
                    setEventValue(this@CouponsViewModelNEWUX.cartDetails, result.value)
                }
            }
        }
    }
    private suspend fun removeCouponFromCart(cartId: String, couponCode : String){

        // Unlike applyCouponToCart, no login type code is passed here. Right responses go to
        // removeCouponResponse.
        val result = cartRepository.removeCouponFromCart(cartId = cartId, couponCode = couponCode)
        when (result) {
            is Either.Left -> setEventValue(cartError, result.error)
            is Either.Right -> setEventValue(removeCouponResponse, result.value)
        }
    }

    /**
     * Runs in viewModelScope, so the request is cancelled if the view model is cleared before it
     * finishes.
     */
    fun removeCoupons(couponCode: String){

        viewModelScope.launch {
            launch {
                // Uses the same cart-id choice as applyCoupons and performGetCartInformation; keep
                // all three in step if that rule changes.
                if (hasModifyCartId()){
                    sharedPreferences.getModifyCartId()?.let {
                        removeCouponFromCart(it, couponCode = couponCode)
                    }

                } else {
                    sharedPreferences.getCartId()?.let {
                        removeCouponFromCart(it, couponCode = couponCode)
                    }
                }
            }
        }
    }

    fun applyCoupons(coupon : String){

        viewModelScope.launch {
            launch {
                // Like removal, an absent id makes the call a silent no-op, so the UI gets neither
                // success nor error.
                if (hasModifyCartId()){
                    sharedPreferences.getModifyCartId()?.let {
                        applyCouponToCart(it,coupon)
                    }

                } else {
                    sharedPreferences.getCartId()?.let {
                        applyCouponToCart(it,coupon)
                    }
                }
            }
        }
    }
    /**
     * Returns at once; the result arrives only through cartDetails or cartError.
     */
    fun getCartInformation() {
        viewModelScope.launch {
            launch {
                performGetCartInformation()
            }
        }
    }
}
