/*
 * Backs an offers screen that lists coupons, shows coupon terms, applies or removes a coupon on
 * the cart and reloads cart details. Each public method starts a coroutine in viewModelScope,
 * calls a repository and routes the Either result to a matching pair of result and error
 * EventFlows. Every cart call works on the modify-cart id from Preferences when it is non-empty,
 * and falls back to the regular cart id otherwise. Navigation methods first store a Bundle in the
 * shared HomeScreenCoordinatorDestinations.bundle and then emit PRODUCTLISTPAGE, so the receiver
 * can read the arguments when it handles the event.
 */
package com.mobile.gro247.newux.viewmodel.offers

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.VietnamOfferCouponsCoordinator.VietnamOfferCouponsCoordinatorDestinations
import com.mobile.gro247.model.cart.ApplyCouponToCartResponse
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.cart.RemoveCouponFromCart
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.unbox.VnOfferRepository
import com.mobile.gro247.utility.getUserLoginTypeCode
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

class VitenamCouponViewModel(
    private val sharedPreferences: Preferences,
    private val cartRepository: CartRepository,
    private val vnOfferRepository: VnOfferRepository,
): BaseViewModel() {
    val navigationEvent = EventFlow<VietnamOfferCouponsCoordinatorDestinations>()
    /**
     * Delay in milliseconds before hideDelayedErrorOrSuccessLayout emits its dismiss event.
     */
    private val hideDelayMillis: Long = 3000
    var layoutEvent = EventFlow<String>()
    var couponsResult = EventFlow<List<VnOfferPageCoupons>>()
    var couponsError = EventFlow<String>()
    val cartDetailsResult = EventFlow<CartDetailsResponse>()
    val cartDetailsError = EventFlow<String>()
    var promotionsResult = EventFlow<List<VnOfferPageCoupons>>()
    var promotionsError = EventFlow<String>()
    val removeCouponResult = EventFlow<RemoveCouponFromCart>()
    val removeCouponError = EventFlow<String>()
    val applyCouponResult = EventFlow<ApplyCouponToCartResponse>()
    val applyCouponError = EventFlow<String>()



    private suspend fun applyCouponToCart(
        cartId: String,
        couponCode: String,
    ) {
        // The login type code is resolved again on every call, so it reflects the current
        // preferences.
        val userTypeCode = getUserLoginTypeCode(preferences = sharedPreferences)
        when (val response = cartRepository.applyCouponToCart(
            cartId,
            couponCode,
            userTypeCode
        )) {
            is Either.Right -> {
                applyCouponResult.setEventValue(response.value)
            }
            is Either.Left -> applyCouponError.setEventValue(response.error)
        }
    }

    /**
     * Applies the coupon to the modify cart if that id is non-empty, otherwise to the regular
     * cart; if both ids are null, nothing is sent and no event fires.
     */
    fun applyCoupons(coupon: String) {
        viewModelScope.launch(Dispatchers.Default) {
            async {
                if (!sharedPreferences.getModifyCartId().isNullOrEmpty()) {
                    sharedPreferences.getModifyCartId()?.let {
                        applyCouponToCart(it, coupon)
                    }
                } else {
                    sharedPreferences.getCartId()?.let {
                        applyCouponToCart(
                            cartId = it,
                            couponCode = coupon
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads the terms for one coupon rule and reports them on promotionsResult or promotionsError.
     */
    fun callCouponsTncApi(ruleID: Int){
        viewModelScope.launch(Dispatchers.Default) {
            getCouponsPromotions(ruleID)
        }
    }

    fun getCartInformation(){
        viewModelScope.launch(Dispatchers.Default) {
            performGetCartInformation()
        }
    }

    /**
     * Fetches the coupon list. Unlike the apply and remove paths, a missing cart id is sent as an
     * empty string rather than skipping the call.
     */
    private suspend fun getCouponResponse(){
        val cartId= if (!sharedPreferences.getModifyCartId().isNullOrEmpty())
            sharedPreferences.getModifyCartId() ?: ""
        else
            sharedPreferences.getCartId() ?: ""

        // The entity id is sent only when the user acts on behalf of a retailer as FOS or agent;
        // for every other status the agent id is empty.
        val agentEntityId = if (
            sharedPreferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer" ||
            (sharedPreferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer"))
            sharedPreferences.getEntityId()
                ?: ""
        else ""

        val customerType = getUserLoginTypeCode(preferences = sharedPreferences)
        // The customer segments must be stored; a null value throws NullPointerException inside
        // the launched coroutine.
        val customerSegment = sharedPreferences.getOfferCustomerSegments()!!
        // Requests a single first page with up to 100 coupons.
        val pageSize = 100
        val currentPage = 1

        val coupons=vnOfferRepository.getOfferPageVNCoupons(agentEntityId,
            customerType,
            customerSegment,
            currentPage,
            pageSize,
            cartId)
        when(coupons){
            is Either.Right -> {
                couponsResult.setEventValue(coupons.value)
            }
            is Either.Left -> {
                couponsError.setEventValue(coupons.error)
            }
        }
    }

    /**
     * Builds the same cart, agent and segment arguments as getCouponResponse, plus the rule id,
     * but sends no paging values.
     */
    private suspend fun getCouponsPromotions(ruleId: Int){
        val cartId= if (!sharedPreferences.getModifyCartId().isNullOrEmpty())
            sharedPreferences.getModifyCartId() ?: ""
        else
            sharedPreferences.getCartId() ?: ""

        val agentEntityId = if (
            sharedPreferences.getUserLoggedAsStatus() == "fos_behalf_of_retailer" ||
            sharedPreferences.getUserLoggedAsStatus() == "agent_behalf_of_retailer")
            sharedPreferences?.getEntityId()
                ?: ""
        else ""

        val customerType = getUserLoginTypeCode(preferences = sharedPreferences)
        val customerSegment = sharedPreferences.getOfferCustomerSegments()!!

        val coupons=vnOfferRepository.getOfferPageVNCouponsTNC(agentEntityId,
            customerType,
            customerSegment,
           cartId, ruleId)

        when(coupons){
            is Either.Right -> {
                promotionsResult.setEventValue(coupons.value)
            }
            is Either.Left -> {
                promotionsError.setEventValue(coupons.error)
            }
        }
    }

    /**
     * cartResponse is null when the chosen cart id is null; the null branch below then emits
     * nothing.
     */
    private suspend fun performGetCartInformation() {
        val cartResponse =
            if (!sharedPreferences.getModifyCartId().isNullOrEmpty()) {
                sharedPreferences.getModifyCartId()?.let {
                    cartRepository.performGetCartInformation(
                        it,
                    )
                }
            } else {
                sharedPreferences.getCartId()?.let {

                    cartRepository.performGetCartInformation(
                        it,
                    )
                }
            }

        when(cartResponse){
            is Either.Right -> {
                cartDetailsResult.setEventValue(cartResponse.value)
            }
            is Either.Left -> {
                cartDetailsError.setEventValue(cartResponse.error)
            }
            null -> {}
        }
    }

    /**
     * Starts the coupon fetch and the cart fetch as children of one coroutine on
     * Dispatchers.Default.
     */
    fun initApiCall(){
        viewModelScope.launch(Dispatchers.Default){
            async {
                getCouponResponse()
            }
            // The delay holds back the start of the cart fetch by 2000 ms after the coupon fetch
            // starts, not after it finishes. For example, a coupon call that takes 3 s still
            // overlaps the cart call by about 1 s.
            delay(2000)
            async() {
                performGetCartInformation()
            }
        }
    }

    /**
     * Removes the coupon from the given cart and emits the result or the error message.
     */
    private suspend fun removeCouponFromCart(
        cartId: String,
        couponCode: String,
    ){
        when(val response = cartRepository.removeCouponFromCart(cartId,couponCode)){
            is Either.Right -> {
                removeCouponResult.setEventValue(response.value)
            }
            is Either.Left -> {
                removeCouponError.setEventValue(response.error)
            }
        }
    }

    /**
     * Uses viewModelScope's default main dispatcher, unlike applyCoupons, which runs on
     * Dispatchers.Default. Cart id selection and the no-op when both ids are null work the same
     * way as in applyCoupons.
     */
    fun removeCoupons(couponCode: String){
        viewModelScope.launch {
            async {
                if (!sharedPreferences.getModifyCartId().isNullOrEmpty()) {
                    sharedPreferences.getModifyCartId()?.let {
                        removeCouponFromCart(it, couponCode)
                    }
                } else {
                    sharedPreferences.getCartId()?.let {
                        removeCouponFromCart(
                            cartId = it,
                            couponCode = couponCode
                        )
                    }
                }
            }
        }
    }

    /**
     * Writes the query type under both the filter and brand keys, along with the coupon that may
     * be null. The bundle must be assigned before the navigation event is emitted.
     */
    fun navigateToProductList(productQueryType: ProductQueryType,couponsData:VnOfferPageCoupons?) {
        val bundle = Bundle()
        bundle.putSerializable("product_filter_key", productQueryType)
        bundle.putSerializable("brand_id", productQueryType)
        bundle.putSerializable("is_from", false)
        bundle.putBoolean("is_voice", false)
        bundle.putParcelable("offer_coupons", couponsData)
        HomeScreenCoordinatorDestinations.bundle = bundle
        navigationEvent.setEventValue(VietnamOfferCouponsCoordinatorDestinations.PRODUCTLISTPAGE)

    }

    /**
     * Same as navigateToProductList, but also passes the category id and leaves out the is_voice
     * flag.
     */
    fun navigateToProductListByCategory(productQueryType: ProductQueryType,category:Int,couponsData:VnOfferPageCoupons?) {
        val bundle = Bundle()
        bundle.putSerializable("product_filter_key", productQueryType)
        bundle.putSerializable("brand_id", productQueryType)
        bundle.putSerializable("is_from", false)
        bundle.putInt("category", category)
        bundle.putParcelable("offer_coupons", couponsData)
        HomeScreenCoordinatorDestinations.bundle = bundle
        navigationEvent.setEventValue(VietnamOfferCouponsCoordinatorDestinations.PRODUCTLISTPAGE)
    }

    /**
     * Each call starts its own 3 s timer, so two quick calls emit "Dismiss" twice, about 3 s after
     * each call.
     */
    fun hideDelayedErrorOrSuccessLayout(){
        viewModelScope.launch{
            delay(hideDelayMillis)
            layoutEvent.setEventValue("Dismiss")
        }
    }
}
