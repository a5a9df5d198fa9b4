/*
 * Backs the loyalty voucher and points screen. Each loading method starts a coroutine in
 * viewModelScope on Dispatchers.IO, calls one of three repositories and turns the Either result
 * into an emission on an event flow: Right values go to a data flow and Left errors go to an error
 * flow. Nothing is returned to callers, so the screen learns of outcomes only by collecting these
 * flows, and results from separate calls may arrive in any order. Navigation methods instead fill
 * a Bundle, place it on the shared VoucherPointsLoyaltyCoordinatorDestinations.bundle field and
 * then emit a destination on navigationEvents.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.google.gson.GsonBuilder
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.VoucherPointsLoyaltyCoordinatorDestinations
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.login.CustomerDetailsData
import com.mobile.gro247.model.loyalty.GetBanners
import com.mobile.gro247.model.loyalty.LoyaltyCoupons
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.model.loyalty.ShoppingVoucher
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Keeps no state of its own beyond the flows below; preferences supplies the entity id and the
 * loyalty language used to build requests.
 */
class VoucherPointsViewModelLoyalty(
    private val preferences: Preferences,
    private val loyaltyRepository: LoyaltyRepository,
    private val promotionRepository: PromotionRepository,
    private val registrationRepository: RegistrationRepository
) : BaseViewModel() {

    /**
     * The matching Bundle travels separately on the destinations' shared bundle field, so every
     * navigation method below assigns it before emitting here.
     */
    val navigationEvents = EventFlow<VoucherPointsLoyaltyCoordinatorDestinations>()


    /**
     * Shared by the loyalty customer, rewards, coupon and store config calls, so a collector
     * cannot tell which request failed. Both the repository's error text and the literal "no
     * response" for a null success arrive here.
     */
    var errorMessage = EventFlow<String>()

    var customerResponse = EventFlow<LoyaltyCustomerResponse>()

    var shoppingVoucher = EventFlow<ShoppingVoucher>()

    var loadingState = BehaviorStateFlow<Boolean>()

    var loyaltyCoupons = EventFlow<LoyaltyCoupons>()

    /**
     * Receives both the "carousel" list from getLoyalCustomer and the "loyaltycarousel" list from
     * getLoyaltyBanners, with nothing to tell them apart.
     */
    val banners = EventFlow<List<GetBanners>>()
    /**
     * Gets the "No value available" text for an empty or null banner result as well as repository
     * errors, for either banner type.
     */
    val bannerMessage = EventFlow<String>()

    var cmsErrorMessage = EventFlow<String>()
    val cmsBlockResponse = EventFlow<CmsBlockResponse>()
    val cmsBlockBenefitsEvent = EventFlow<CmsBlockResponse>()

    /**
     * Filled by getCustomerDetails; failures of that call go to customerError rather than
     * errorMessage.
     */
    var customerDetails = EventFlow<CustomerDetails>()
    var customerError = EventFlow<String>()

    /**
     * Emitted only when the store config call succeeds with a non-null value; a null success emits
     * nothing on any flow.
     */
    val storeConfig = EventFlow<StoreConfigItems>()

    /**
     * A successful call with a null body is reported as the error "no response" instead of being
     * emitted as a customer.
     */
    private suspend fun LoyaltyCustomer(customerRequest: HashMap<String, Any>) {
        when (val result = loyaltyRepository.getLoyalCustomer(customerRequest)) {
            is Either.Right -> {
                val loyaltyCustomerResponse: LoyaltyCustomerResponse? = result.value
                if (loyaltyCustomerResponse == null) {
                    errorMessage.emitValue("no response")
                } else {
                    customerResponse.emitValue(loyaltyCustomerResponse)
                }
            }
            is Either.Left -> {
                errorMessage.emitValue(result.error)
            }
        }
    }

    /**
     * Follows the same pattern as LoyaltyCustomer, for the request built by getRewards.
     */
    private suspend fun LoyaltyGetRewards(rewardsRequest: HashMap<String, Any>) {
        when (val result = loyaltyRepository.getRewards(rewardsRequest)) {
            is Either.Right -> {
                val shoppingVouchers: ShoppingVoucher? = result.value
                if (shoppingVouchers == null) {
                    errorMessage.emitValue("no response")
                } else {
                    shoppingVoucher.emitValue(shoppingVouchers)
                }
            }
            is Either.Left -> {
                errorMessage.emitValue(result.error)
            }
        }
    }

    /**
     * Calls the same repository method as getCmsBlockVersion; the benefits arrive on a flow of
     * their own, errors on the shared cmsErrorMessage.
     */
    private suspend fun getCmsBlockBenefits(identifier: ArrayList<String>) {
        when (val result = promotionRepository.getCmsBlockVersionLoyalty(identifier)) {
            is Either.Right -> {
                cmsBlockBenefitsEvent.emitValue(result.value)
            }
            is Either.Left -> {
                cmsErrorMessage.emitValue(result.error)
            }
        }

    }

    private suspend fun getCmsBlockVersion(identifier: ArrayList<String>) {
        when (val result = promotionRepository.getCmsBlockVersionLoyalty(identifier)) {
            is Either.Right -> {
                this.cmsBlockResponse.emitValue(result.value)
            }
            is Either.Left -> {
                this.cmsErrorMessage.emitValue(result.error)
            }
        }
    }

    private suspend fun getCouponListData(guestcartId: String) {
        when (val result = promotionRepository.getCouponListData(guestcartId)) {
            is Either.Right -> {
                loyaltyCoupons.emitValue(result.value)
            }
            is Either.Left -> {
                errorMessage.emitValue(result.error)
            }
        }
    }

    private suspend fun getLoyaltyBanner(bannerType: String) {
        // The banner group is fixed to "loyalty" and an empty array is passed as the last
        // argument; only the banner type varies between callers.
        when (val result = promotionRepository.getLoyaltyBanner("loyalty",bannerType, arrayOf())) {
            is Either.Right -> {
                val banner = result.value
                // Null and empty lists are handled alike, so banners only ever carries a non-empty
                // list.
                if (banner.isNullOrEmpty())
                    bannerMessage.emitValue("No value available")
                else
                    banners.emitValue(banner)


            }
            is Either.Left -> {
                bannerMessage.emitValue(result.error)
            }

        }
    }

    private suspend fun getTimeZone() {
        when (val result = promotionRepository.getTimeZoneFromConfig()) {
            is Either.Right -> {
                result.value?.let { storeConfig.emitValue(it) }
            }
            is Either.Left -> {
                errorMessage.emitValue(result.error)
            }
        }
    }

    private suspend fun performGetCustomerData() {
        when (val result = registrationRepository.getCustomerData()) {
            is Either.Right -> {
                // Only the nested customer object is forwarded; the rest of the response is
                // dropped.
                customerDetails.emitValue(result.value.data.customer)
            }
            is Either.Left -> {
                customerError.emitValue(result.error)
            }
        }
    }

    /**
     * Results arrive on cmsBlockResponse, failures on cmsErrorMessage.
     */
    fun getCmcBlock(identifier: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            launch { getCmsBlockVersion(identifier) }
        }
    }

    fun getCmcBlockBenefits(identifier: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            launch { getCmsBlockBenefits(identifier) }
        }
    }

    /**
     * The value passed here is handed to getCouponListData as its guestcartId argument; results go
     * to loyaltyCoupons and failures to errorMessage.
     */
    fun getCouponList(store_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getCouponListData(store_id)
        }
    }

    fun getCustomerDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            performGetCustomerData()
        }
    }

    /**
     * Reloads the customer's details, whose loyalty opt-in status and opt-out dates the screen
     * keeps, and the outlet's points (as the screen's initloyaltyJsonObeject loads them), each time the
     * screen comes back.
     */
    fun refreshLoyaltyData() {
        getCustomerDetails()
        getLoyalCustomer()
    }

    fun getLoyalCustomer() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null entity id is replaced with an empty string so the request is still built. The
            // expiry schedule and point summary are requested along with the customer.
            val loyaltyCustomerRequest: java.util.HashMap<String, Any> =
                LoyalUtils.getCustomer(preferences.getEntityId() ?:"", expiry_schedule = true, point_summary = true)
            LoyaltyCustomer(loyaltyCustomerRequest)
            // Runs after LoyaltyCustomer returns, in the same coroutine, so the carousel banners
            // are requested only once the customer call has finished, whatever its outcome.
            getLoyaltyBanner("carousel")
        }

    }

    fun getLoyaltyBanners() {
        viewModelScope.launch(Dispatchers.IO) {
            launch { getLoyaltyBanner("loyaltycarousel") }
        }
    }

    fun getRewards(groPoints : String, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // The language is read from preferences on each call, so a changed setting applies to
            // the next request.
            val loyaltyLanguage = AppUtils2.getLoyaltyLanguage(preferences)
            val key = "unilevervouchers"
            // Builds a points filter from the caller's value: groPoints "1200" gives
            // "intouchPoints<1200".
            val loyaltyGroPoints = "intouchPoints<$groPoints"

            val loyalUtils = LoyalUtils.getRewards(
                0,
                5,
                loyaltyLanguage,
                key,
                loyaltyGroPoints,
                preferences,
                context
            )
            // The outcome lands on shoppingVoucher, or on errorMessage if the call fails or
            // returns null.
            LoyaltyGetRewards(loyalUtils)
        }
    }

    fun navigateToGuestLogin(flowType: String) {
        val bundle = Bundle()
        bundle.putSerializable("guest_enter_type", "8")
        // The Bundle is assigned before the destination is emitted, so it is already in place when
        // navigationEvents is collected.
        VoucherPointsLoyaltyCoordinatorDestinations.bundle = bundle
        navigationEvents.emitValue(VoucherPointsLoyaltyCoordinatorDestinations.GUESTUSER_LOGIN_REQUEST)
    }

    fun navigateToProductList(productQueryType: ProductQueryType, bannerURL: String) {
        val bundle = Bundle()
        bundle.putSerializable("product_filter_key", productQueryType)
        bundle.putSerializable("brand_id", productQueryType)
        bundle.putSerializable("is_from", false)
        bundle.putBoolean("is_voice", false)
        bundle.putSerializable("imageUrl", bannerURL)
        // The image URL is passed as given; parseBannerUrl is a separate step and is not applied
        // here.
        VoucherPointsLoyaltyCoordinatorDestinations.bundle = bundle
        navigationEvents.emitValue(VoucherPointsLoyaltyCoordinatorDestinations.PRODUCTLISTPAGE)
    }

    /** The points header's taps: the reward levels, with the customer's points and slab. */
    fun redeemPoints(groPoints: String, currentSlab: String) = navigateToRewardLevels(groPoints, currentSlab)

    fun navigateToRewardLevels(groPoints: String, currentSlab: String) {
        val bundle = Bundle()
        bundle.putString("gro_points", groPoints)
        bundle.putString("current_slab", currentSlab)
        // Points and slab are stored as the caller's strings, unchanged, before the REWARD_LEVELS
        // event is emitted.
        VoucherPointsLoyaltyCoordinatorDestinations.bundle = bundle
        navigationEvents.emitValue(VoucherPointsLoyaltyCoordinatorDestinations.REWARD_LEVELS)
    }

    fun storeConfigLite() {
        viewModelScope.launch(Dispatchers.IO) {
            // The time zone comes from the store config, and storeConfig receives it only on a
            // non-null success.
            getTimeZone()
        }
    }

    fun parseBannerUrl(urlData: String): BannerURLData
    {
        // A new Gson instance is built on every call. Text that is not valid JSON makes fromJson
        // throw JsonSyntaxException, which is not caught here.
        return GsonBuilder().create().fromJson(urlData, BannerURLData::class.java)
    }
}
