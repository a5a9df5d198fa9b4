/*
 * Backs a loyalty-points checkout screen: each public request method except setLoading launches a
 * coroutine on the IO dispatcher, builds its input from stored preferences or its arguments, and
 * calls the promotion or loyalty repository. Each repository result is an Either. A Right value is
 * published on that request's own EventFlow, while a Left error, or a Right whose value is null,
 * goes to the shared errorMessages flow. The two redeemability requests make the same repository
 * call but publish to different flows, so the screen can tell them apart. The loading flag is
 * plain state, set only through setLoading.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.checkoutpaygropoints

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.newux.LauncherScreenLoyaltyDestinations
import com.mobile.gro247.model.cart.RemoveCouponFromCart
import com.mobile.gro247.model.loyalty.ApplyLoyaltyCheckOutData
import com.mobile.gro247.model.loyalty.LoyaltyCheckoutDataClass
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.model.loyalty.LoyaltyIsRedeemable
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.preferences.Preferences
import performance.PerformanceManager
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Most constructor dependencies only pass through to BaseHomeViewModel; sharedPreferences,
 * promotionRepository and loyaltyRepository are kept because this class reads preferences and
 * calls those two repositories itself.
 */
class PayWithGroCheckoutViewModel(
    searchProductRepository: SearchProductRepository,
    private val sharedPreferences: Preferences,
    cartRepository: CartRepository,
    private val promotionRepository: PromotionRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    private val loyaltyRepository: LoyaltyRepository,
    unboxAnalyticsRepository: UnBoxAnalyticsRepository

) : BaseHomeViewModel(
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
    unboxAnalyticsRepository,

    ){

      val destinations = EventFlow<LauncherScreenLoyaltyDestinations>()
    /**
     * Shared by every request here, so a collector gets the failure text but not which request
     * produced it, including the literal "no response" for a Right with a null value.
     */
    var errorMessages = EventFlow<String>()
    var checkoutData = EventFlow<LoyaltyCheckoutDataClass>()
    /**
     * Filled only by isRedeemable, which checks the points amount the caller passes in.
     */
    var redeemableStatus = EventFlow<LoyaltyIsRedeemable>()
    /**
     * Filled only by isGetRedeemable, which sends a fixed amount of 1 to the same repository call
     * that feeds redeemableStatus.
     */
    var getRedeemableStatus = EventFlow<LoyaltyIsRedeemable>()
    var customerResponse = EventFlow<LoyaltyCustomerResponse>()
    /**
     * Unlike the EventFlows above it, this is held as state rather than as one-off events, and
     * only setLoading writes it in this class.
     */
    var loading = BehaviorStateFlow<Boolean>()

    var applyCouponResult = EventFlow<ApplyLoyaltyCheckOutData>()

    val removeCouponEvent = EventFlow<RemoveCouponFromCart>()



    /**
     * The cart id goes to the repository unchanged; a Right publishes the checkout details on
     * checkoutData, and a Left publishes the error text.
     */
    private suspend fun getLoyaltyPaywithGroCheckout(cartId:String){
        when (val checkData =promotionRepository.getLoyaltyCheckoutPayWithGroPoints(cartId)) {
            is Either.Right -> {
                setEventValue(checkoutData, checkData.value)
            }
            is Either.Left -> {
                setEventValue(errorMessages, checkData.error)
            }
        }
    }

 private suspend fun  LoyaltyCustomer(customerId: HashMap<String, Any>) {
        when (val checkoutData = loyaltyRepository.getLoyalCustomer(customerId)) {
            is Either.Right -> {
                // A successful call can still carry a null body; that case becomes an error
                // message instead of a customer event, so customerResponse never receives null.
                if(checkoutData.value != null) setEventValue(customerResponse, checkoutData.value!!)
                else   setEventValue(errorMessages, "no response")
            }
            is Either.Left -> {
                setEventValue(errorMessages, checkoutData.error)
            }
        }
    }




    /**
     * Same handling as LoyaltyIsRedeemable below, but the result goes to getRedeemableStatus
     * instead of redeemableStatus.
     */
    private suspend fun  LoyaltyIsGetRedeemable(customerId: HashMap<String, Any>) {
        when (val checkoutData = loyaltyRepository.getIsPointsRedeemable(customerId)) {
            is Either.Right -> {
                if(checkoutData.value != null) setEventValue(getRedeemableStatus, checkoutData.value!!)
                else   setEventValue(errorMessages, "no response")
            }
            is Either.Left -> {
                setEventValue(errorMessages, checkoutData.error)
            }
        }

    }

    private suspend fun LoyaltyIsRedeemable(customerId: HashMap<String, Any>) {
        when (val checkoutData = loyaltyRepository.getIsPointsRedeemable(customerId)) {
            is Either.Right -> {
                if(checkoutData.value != null) setEventValue(redeemableStatus, checkoutData.value!!)
                else   setEventValue(errorMessages, "no response")
            }
            is Either.Left -> {
                setEventValue(errorMessages, checkoutData.error)
            }
        }

    }
   /**
    * The only caller in this class passes rule_id into gross_tot and an empty entityId, so the
    * entity id is never filled in from here.
    */
   private suspend fun applyCouponsCheckout(cart_id:String,gross_tot:Int,amount:String,entityId:String){
        when(val cpn = promotionRepository.getApplyCouponsCheckout(cart_id,gross_tot,amount,entityId)){
            is Either.Right -> {
                setEventValue(applyCouponResult, cpn.value )
            }
            is Either.Left -> {
                setEventValue(errorMessages,  cpn.error)


            }
        }
    }

    //----GetLoyaltyCustomer
    fun getLoyalCustomer(){
        viewModelScope.launch(Dispatchers.IO) {
            val entityId = sharedPreferences.getEntityId()
            // A missing entity id becomes an empty string, so the request is still built and sent
            // instead of being skipped.
            val customerId =LoyalUtils.getCustomer(entityId?:"",true,true)
            LoyaltyCustomer(customerId)
        }
    }

    //----GetLoyaltyCheckoutPayGroPoints
    fun getLoyaltyCheckoutPayGroPoints(){
        viewModelScope.launch(Dispatchers.IO) {
            // The stored cart id is turned into a string before the request, since
            // getLoyaltyPaywithGroCheckout takes a String.
            val cartId =sharedPreferences.getCartId().toString()
            getLoyaltyPaywithGroCheckout(cartId)
        }
    }

    fun isApplyCouponsCheckout(cart_id:String,rule_id:Int,points:String){
        viewModelScope.launch(Dispatchers.IO) {
            // The inner launch runs on the outer coroutine's IO dispatcher as its child, so the
            // request behaves as if called directly in the outer block.
            launch {
                applyCouponsCheckout(cart_id, rule_id, points,"")
            }
        }
    }

    //----isGetRedeemable
    fun isGetRedeemable(points:Int){
        viewModelScope.launch(Dispatchers.IO) {
            // A null entity id falls back to an empty string, as in getLoyalCustomer.
            val entityId = sharedPreferences.getEntityId() ?: ""
            // checks redeemability for a single point, not the given amount
            val customerId =LoyalUtils.IsRedeemable(entityId,true,1)
            // The result is published on getRedeemableStatus, or an error goes to errorMessages.
            LoyaltyIsGetRedeemable(customerId)
        }
    }

    //----isRedeemable
    fun isRedeemable(points:Int){
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                val entityId = sharedPreferences.getEntityId() ?: ""
                // Unlike isGetRedeemable, the caller's points value is passed through, so the
                // answer depends on the requested amount.
                val customerId =LoyalUtils.IsRedeemable(entityId,true,points)
                LoyaltyIsRedeemable(customerId)
            }
        }
    }

   /**
    * Lets the screen show or hide its progress indicator through the loading state.
    */
   fun setLoading(loader: Boolean) {
        setStateValue(loading, loader)
    }
}
