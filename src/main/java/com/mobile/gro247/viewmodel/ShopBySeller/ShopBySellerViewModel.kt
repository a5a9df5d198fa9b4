/*
 * Loads the shop-by-seller list from the promotion repository and hands the result to observers
 * through event flows. The class keeps only promotionRepository for itself and passes every other
 * dependency to BaseHomeViewModel. A call to getSellerItemList starts a coroutine on the IO
 * dispatcher, which runs requestCallSellerItem. That function then feeds either sellerItems or
 * errorMessages, depending on the repository's Either result.
 */
package com.mobile.gro247.viewmodel.ShopBySeller

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.ShopBySellerCoordinatorDestinations
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.analytics.WebEngageUserManager
import performance.PerformanceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * promotionRepository is both stored here and passed to the base class, since
 * requestCallSellerItem needs direct access to it.
 */
class ShopBySellerViewModel(
    searchProductRepository: SearchProductRepository,
    sharedPreferences: Preferences,
    cartRepository: CartRepository,
    private val promotionRepository: PromotionRepository,
    analyticsManager: WebEngageUserManager,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository
) : BaseHomeViewModel(searchProductRepository, sharedPreferences, cartRepository, promotionRepository,analyticsManager,
    firebaseAnalyticsManager,notificationDatabaseRepository,loginRepository,unBoxSearchRepository,unboxanalyticsManager,
    firebasePerformanceManager,unBoxAnalyticsRepository) {
    /**
     * Receives the seller list on success; when the repository value is null, orEmpty sends an
     * empty list instead.
     */
    val sellerItems = EventFlow<List<GetShopbyseller>>()
    /**
     * Receives the Left error from a failed fetch.
     */
    val errorMessages = EventFlow<String>()
    val coordinatorDestinations = EventFlow<ShopBySellerCoordinatorDestinations>()

    /**
     * Returns at once; each call starts its own request in viewModelScope, so pending work is
     * cancelled when the view model is cleared.
     */
    fun getSellerItemList() {
        // Dispatchers.IO keeps the suspending repository call off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            requestCallSellerItem()
        }
    }

    // Publishes the seller list on success, or the error message on failure.
    private suspend fun requestCallSellerItem() {
        val response = promotionRepository.getShopBySellers()
        // Exactly one of the two flows is fed for each fetch.
        when (response) {
            is Either.Right -> setEventValue(sellerItems, response.value.orEmpty())
            is Either.Left -> setEventValue(errorMessages, response.error)
        }
    }
}
