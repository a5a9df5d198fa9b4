/*
 * Loads the shop-by-brand list for the current user and publishes the outcome as events for the
 * UI. getBrandList starts a coroutine that runs requestCallBrand. requestCallBrand reads the
 * seller, customer group and product assortment IDs from preferences, using fallback values when
 * they are missing. It then asks the promotion repository for the brands and sends a success to
 * brandsEvent or a failure message to errorEvent.
 */
package com.mobile.gro247.viewmodel.shopbybrand

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.ShopByBrandCoordinatorDestinations
import com.mobile.gro247.model.promotion.shopbybrand.GetShopByBrands
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxUtils
import performance.PerformanceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passes all dependencies to BaseHomeViewModel and keeps only the preferences and promotion
 * repository for its own use.
 */
class ShopByBrandViewModel_(
    searchProductRepository: SearchProductRepository,
    sharedPreferences: Preferences,
    cartRepository: CartRepository,
    promotionRepository: PromotionRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager:PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository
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
    unBoxAnalyticsRepository
) {

    val preferences = sharedPreferences
    val promotionRepository = promotionRepository
    /**
     * Carries the brand list from a successful fetch, and the list itself may be null.
     */
    val brandsEvent = EventFlow<List<GetShopByBrands>?>()
    /**
     * Carries the error string from a failed fetch.
     */
    val errorEvent = EventFlow<String>()
    val destinationEvent = EventFlow<ShopByBrandCoordinatorDestinations>()

    private suspend fun requestCallBrand() {
        // A null or empty seller ID becomes 0, and a stored "12" becomes 12.
        val sellerId = if(preferences.getSellerID().isNullOrEmpty()) 0 else preferences.getSellerID()!!.toInt()

        // Without a stored customer group the guest offer group is used
        val channelId = if(preferences.getCustomerGroupUId().isNullOrEmpty()) UnBoxUtils.getUserGroupForOfferGuest().toInt() else preferences.getCustomerGroupUId()!!.toInt()

        // Stays 0 when the assortment group is null, because the !! throws, or when the value is
        // not numeric, because toInt throws and the catch swallows it.
        var assortmentId = 0
        try {
            assortmentId = preferences.getUserProductAssortmentGroup()!!.toInt()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val brandlist = promotionRepository.getAllShopByBrands(sellerId, channelId, assortmentId)
        // Either splits the result, so exactly one of the two events fires per call.
        when (brandlist) {
            is Either.Right -> {
                setEventValue(brandsEvent, brandlist.value)
            }
            is Either.Left -> {
                setEventValue(errorEvent, brandlist.error)
            }
        }
    }

    fun getBrandList() {
        // Runs on the main dispatcher and is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            requestCallBrand()
        }
    }

}
