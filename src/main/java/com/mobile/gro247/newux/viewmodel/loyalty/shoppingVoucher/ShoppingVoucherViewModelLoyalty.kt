/*
 * Loads shopping vouchers and loyalty carousel banners from two repositories and publishes each
 * outcome as a one-shot event, then builds navigation requests for the screen. Each loader runs in
 * viewModelScope on Dispatchers.Default and posts either a value event or an error-message event,
 * so observers pair voucher with rewardsError and banners with bannersError. fetchShoppingVouchers
 * raises isLoading before the rewards request, and getRewards lowers it once that request's
 * outcome has been posted. Navigation methods fill a Bundle, store it on
 * ShoppingVoucherCoordinatorDestinations and only then emit a destination on navigationEvents.
 */
package com.mobile.gro247.newux.viewmodel.loyalty.shoppingVoucher

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.mobile.gro247.Either
import com.mobile.gro247.base.BaseViewModel
import com.mobile.gro247.coordinators.newux.ShoppingVoucherCoordinatorDestinations
import com.mobile.gro247.model.loyalty.GetBanners
import com.mobile.gro247.model.loyalty.ShoppingVoucher
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.loyalty.LoyaltyRepository
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.loyalty.LoyalUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShoppingVoucherViewModelLoyalty(private val sharedPreferences: Preferences,
                                      private val loyaltyRepository: LoyaltyRepository,
                                      private val promotionRepository: PromotionRepository
) : BaseViewModel() {

    val navigationEvents = EventFlow<ShoppingVoucherCoordinatorDestinations>()
    val navigationEvent get() = navigationEvents
     /**
      * Set to true only by fetchShoppingVouchers and to false only by getRewards, so banner
      * loading never changes it.
      */
     var isLoading : BehaviorStateFlow<Boolean> = BehaviorStateFlow()
     var rewardsError : EventFlow<String?> = EventFlow()
     var voucher : EventFlow<ShoppingVoucher?> = EventFlow()
    val banners : EventFlow<List<GetBanners>?> = EventFlow()
    val bannersError : EventFlow<String?> = EventFlow()

    /**
     * Routes the repository result to exactly one event: a non-null success goes to voucher, and
     * anything else goes to rewardsError.
     */
    private suspend fun LoyaltyGetRewards(getRewardspayload: HashMap<String, Any>) {
        when (val loyaltyResponse = loyaltyRepository.getRewards(getRewardspayload)) {
            is Either.Right -> {

                val response = loyaltyResponse.value

                // A successful call with a null body is reported as an error, so voucher never
                // carries null from this path.
                if (response == null) {
                    rewardsError.setEventValue("no response")
                } else {
                    voucher.setEventValue(response)
                }
            }
            is Either.Left -> {
                rewardsError.setEventValue(loyaltyResponse.error)
                 }
        }
    }

    private suspend fun getLoyaltyBanner() {
        when (val response = promotionRepository.getLoyaltyBanner("loyalty","loyaltycarousel", arrayOf())) {
            is Either.Right -> {
                val result = response.value
                // A null list and an empty list both count as failure, so banners only ever
                // receives a non-empty list.
                if (result.isNullOrEmpty())
                    bannersError.setEventValue("No value available")
                else
                    banners.setEventValue(result)

            }
            is Either.Left -> {
                bannersError.setEventValue(response.error)
            }
        }
    }

    fun getLoyaltyBanners(){
        viewModelScope.launch(Dispatchers.Default) {
            // The inner launch is a child of the outer coroutine, so it inherits
            // Dispatchers.Default and is cancelled with viewModelScope.
            launch {
                getLoyaltyBanner()
            }
        }
    }

    fun getRewards(groPoints: String) {
        /*get list of rewards from LoyaltyGetRewards api call*/
        viewModelScope.launch(Dispatchers.Default) {
           // The paging values and the voucher category are fixed, and only the language comes
           // from the stored preferences.
           val filters = LoyalUtils.getRewardsWithoutOptIn(
               0,
               5,
                       AppUtils2.getLoyaltyLanguage(sharedPreferences), "unilevervouchers")
            LoyaltyGetRewards(filters)
            // This runs after LoyaltyGetRewards returns, so the loading state drops only after
            // voucher or rewardsError has been emitted.
            setStateValue(isLoading, false)
        }
    }

    /** The outlet's points, which the voucher request is made for. */
    private var groPoints: String = ""

    fun updatePoints(points: String) {
        groPoints = points
    }

    fun fetchShoppingVouchers() {
        // The loading state is raised here, before the request starts, so a caller of getRewards
        // alone never sees it set to true.
        setStateValue(isLoading, true)
        getRewards(groPoints)
    }

    fun navigateToGuestLogin(description: String?) {
        val bundle = Bundle()
        bundle.putSerializable("guest_enter_type", "8")
        // The bundle is stored before the event is emitted, so it is already in place when the
        // destination event is delivered.
        ShoppingVoucherCoordinatorDestinations.bundle = bundle
        navigationEvents.setEventValue(ShoppingVoucherCoordinatorDestinations.GUESTUSER_LOGIN_REQUEST)
    }

    fun navigateToProductList(
        productQueryType: ProductQueryType,
        bannerURL: String
    ) {
        val bundle = Bundle()
        bundle.putSerializable("product_filter_key", productQueryType)
        bundle.putSerializable("brand_id", productQueryType)
        bundle.putSerializable("is_from", false)
        bundle.putBoolean("is_voice", false)
        bundle.putSerializable("imageUrl", bannerURL)
        ShoppingVoucherCoordinatorDestinations.bundle = bundle
        navigationEvents.setEventValue(ShoppingVoucherCoordinatorDestinations.PRODUCTLISTPAGE)

    }

    /**
     * This builds the same bundle as navigateToProductList, but adds the category id and leaves
     * out the is_voice flag.
     */
    fun navigateToProductListWithCategory(
        productQueryType: ProductQueryType,
        addActivity: Boolean,
        categoryId: Int,
        bannerURL: String
    ) {
        val bundle = Bundle()
        bundle.putSerializable("product_filter_key", productQueryType)
        bundle.putSerializable("brand_id", productQueryType)
        bundle.putSerializable("is_from", false)
        bundle.putSerializable("imageUrl", bannerURL)
        bundle.putInt("category", categoryId)
        ShoppingVoucherCoordinatorDestinations.bundle = bundle
        navigationEvents.setEventValue(ShoppingVoucherCoordinatorDestinations.PRODUCTLISTPAGE)
    }

    fun parseBannerUrl(urlData: String): BannerURLData {
        val gson = GsonBuilder().create()
        // A new Gson is built on each call, and malformed JSON makes fromJson throw
        // JsonSyntaxException to the caller.
        return gson.fromJson(urlData,BannerURLData::class.java)
    }
}
