/*
 * Loads the loyalty wallet data (customer profile, reward vouchers, point redeemability, target
 * groups, coupons, banners and a CMS block) from two repositories and publishes each result on its
 * own event flow. Each public loader starts a coroutine in viewModelScope. Where needed, it builds
 * a request map with LoyalUtils from values in Preferences, then calls a private suspend helper.
 * Each helper turns Either.Right into an event on the matching success flow and Either.Left into
 * an error event. Navigation happens by setting a destination on navigationEvents, and the loading
 * flag changes only when the screen calls setLoading.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.wallet

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.RewardsLoyaltyCoordinatorDestinations
import com.mobile.gro247.model.loyalty.GetBanners
import com.mobile.gro247.model.loyalty.LoyaltyCoupons
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.model.loyalty.LoyaltyIsRedeemable
import com.mobile.gro247.model.loyalty.ShoppingVoucher
import com.mobile.gro247.model.loyalty.TargetGroupData
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.utility.getLoyaltyLanguage
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RewardsViewModel
constructor(
    private val sharedPreferences: Preferences,
    private val loyaltyRepository: LoyaltyRepository,
    private val promotionRepository: PromotionRepository
) : BaseViewModel() {

    // One-shot navigation destinations for the coordinator; navigationEvent returns this same flow
    // object.
    val navigationEvents = EventFlow<RewardsLoyaltyCoordinatorDestinations>()
    val navigationEvent get() = navigationEvents

    // Receives errors from every helper except the banner one, which reports on bannerErrors
    // instead.
    var errorMessages = EventFlow<String>()
    var loyaltyCustomerEvents = EventFlow<LoyaltyCustomerResponse>()
    var shoppingVoucherEvents = EventFlow<ShoppingVoucher>()
    var isLoading = BehaviorStateFlow<Boolean>()
    var couponEvents = EventFlow<LoyaltyCoupons>()
    // The element type allows null, but getLoyaltyBanner only sends non-empty lists here.
    val bannerEvents = EventFlow<List<GetBanners>?>()
    val bannerErrors = EventFlow<String>()
    val targetGroupEvents = EventFlow<TargetGroupData>()
    var redeemableEvents = EventFlow<LoyaltyIsRedeemable>()
    val cmsBlockEvents = EventFlow<CmsBlockResponse>()

    /** The store's settings, among them how many days ahead expiring rewards are announced. */
    val storeConfigData get() = sharedPreferences.storeConfigData

    // A Right carrying null becomes the text "no response" on errorMessages rather than a customer
    // event, so observers of loyaltyCustomerEvents only receive non-null responses.
    private suspend fun LoyaltyCustomer(loyal: HashMap<String, Any>) {
        when (val result = loyaltyRepository.getLoyalCustomer(loyal)) {
            is Either.Right -> {
                if (result.value == null) {
                    errorMessages.setEventValue("no response")
                } else {
                    loyaltyCustomerEvents.setEventValue(result.value!!)
                }
            }
            is Either.Left -> errorMessages.setEventValue(result.error)
        }
    }

    // Uses the same null handling as LoyaltyCustomer, with successful vouchers going to
    // shoppingVoucherEvents.
    private suspend fun LoyaltyGetRewards(loyal: HashMap<String, Any>) {
        when (val result = loyaltyRepository.getRewards(loyal)) {
            is Either.Right -> {
                if (result.value == null) {
                    errorMessages.setEventValue("no response")
                } else {
                    shoppingVoucherEvents.setEventValue(result.value!!)
                }
            }
            is Either.Left -> errorMessages.setEventValue(result.error)
        }
    }

    private suspend fun LoyaltyIsRedeemable(loyal: HashMap<String, Any>) {
        when (val result = loyaltyRepository.getIsPointsRedeemable(loyal)) {
            is Either.Right -> {
                if (result.value == null) {
                    errorMessages.setEventValue("no response")
                } else {
                    redeemableEvents.setEventValue(result.value!!)
                }
            }
            is Either.Left -> errorMessages.setEventValue(result.error)
        }
    }

    // Unlike the loyalty helpers, this one has no null check and forwards whatever value the Right
    // holds.
    private suspend fun getCmsBlockVersion(loader: String) {
        when (val result = promotionRepository.getCmsBlockVersion(loader)) {
            is Either.Right -> cmsBlockEvents.setEventValue(result.value)
            is Either.Left -> errorMessages.setEventValue(result.error)
        }
    }

    // The store_id argument is passed through unchanged as the store code for the coupon request.
    fun getCouponList(store_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getCouponListData(store_id)
        }
    }

    private suspend fun getCouponListData(storeCode: String) {
        when (val result = promotionRepository.getCouponListData(storeCode)) {
            is Either.Right -> couponEvents.setEventValue(result.value)
            is Either.Left -> errorMessages.setEventValue(result.error)
        }
    }

    // Both a null list and an empty list become "No value available" on bannerErrors, so a screen
    // showing banners only needs to handle lists with at least one item.
    private suspend fun getLoyaltyBanner() {
        when (
            val result = promotionRepository.getLoyaltyBanner(
                "loyalty",
                "loyaltycarousel",
                arrayOf()
            )
        ) {
            is Either.Right -> {
                if (result.value.isNullOrEmpty()) {
                    bannerErrors.setEventValue("No value available")
                } else {
                    bannerEvents.setEventValue(result.value)
                }
            }
            is Either.Left -> bannerErrors.setEventValue(result.error)
        }
    }

    private suspend fun loyaltyTargetGroups(customer_id: String, groups: HashMap<String, Any>) {
        when (val result = loyaltyRepository.getTargetGroups(customer_id, groups)) {
            is Either.Right -> {
                if (result.value == null) {
                    errorMessages.setEventValue("no response")
                } else {
                    targetGroupEvents.setEventValue(result.value!!)
                }
            }
            is Either.Left -> errorMessages.setEventValue(result.error)
        }
    }

    fun getLoyalCustomer() {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing entity id is sent as an empty string.
            val loyal = LoyalUtils.getCustomer(sharedPreferences.getEntityId()?:"",true,true)
            LoyaltyCustomer(loyal)
        }
    }

    fun getLoyaltyBanners() {
        viewModelScope.launch(Dispatchers.IO){
            // The inner launch is a child of the IO coroutine and inherits its dispatcher.
            launch {
                getLoyaltyBanner()
            }
        }
    }

    fun getRewards(groPoints:String,context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // The filter is built by string concatenation, so a groPoints of "120" gives
            // "intouchPoints<120".
            val loyal  = LoyalUtils.getRewards(0,5, getLoyaltyLanguage(sharedPreferences)
                ,"unilevervouchers","intouchPoints<"+groPoints,sharedPreferences,context)
            LoyaltyGetRewards(loyal)
        }
    }

    fun getTargetGroups(capillaryCustomerId:String?){
        viewModelScope.launch(Dispatchers.IO) {
            // The string template turns a null entity id into the text "null", whereas
            // getLoyalCustomer and isRedeemable send an empty string.
            val external_id = "${sharedPreferences.getEntityId()}"
            launch {
                val groups  = LoyalUtils.targetGroups(external_id)
                // capillaryCustomerId must be non-null by this point; the !! throws inside the
                // coroutine otherwise, and no target group event or error message is sent.
                loyaltyTargetGroups(capillaryCustomerId!!, groups)
            }
        }
    }

    fun isRedeemable() {
        viewModelScope.launch(Dispatchers.IO){
            // A null entityId is sent as "", as in getLoyalCustomer.
            val id = sharedPreferences.getEntityId() ?: ""
            val loyal  = LoyalUtils.IsRedeemable(id,true,1)
            LoyaltyIsRedeemable(loyal)
        }
    }

    fun showTargetGroups(bundle: Bundle) {
        // The bundle is placed on the shared destinations object before the event fires, so the
        // handler for LOYALTY_TARGETGROUPS can read it.
        RewardsLoyaltyCoordinatorDestinations.bundle = bundle
        navigationEvents.setEventValue(RewardsLoyaltyCoordinatorDestinations.LOYALTY_TARGETGROUPS)
    }
    // "Start shopping" on the target groups screen goes to the home screen.
    fun navigateToProductsPage() {
        navigationEvents.setEventValue(RewardsLoyaltyCoordinatorDestinations.DASHBAORD)
    }

    // The slabs block is always requested; the argument is not used.
    fun getCmcBlock(identifier:String){
        // This launch uses viewModelScope's default main dispatcher, not Dispatchers.IO like the
        // other loaders.
        viewModelScope.launch {
            getCmsBlockVersion("loyalty_slabs")
        }
    }

    // This is the only place in this class that changes isLoading.
    fun setLoading(loading: Boolean) {
        isLoading.setStateValue(loading)
    }
}
