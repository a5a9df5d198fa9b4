/*
 * Loads the top-brand list from the promotion repository and publishes the outcome through
 * one-shot event flows that the screen observes. getTopBrandList is the only entry point: it
 * starts requestCallBrand on the IO dispatcher inside viewModelScope, so the request is cancelled
 * when the view model is cleared. A successful result goes to brands and a failure goes to
 * errorMessage.
 */
package com.mobile.gro247.viewmodel.topbrand

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.TopBrandCoordinatorDestinations
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.preferences.Preferences
import performance.PerformanceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every dependency is passed straight to BaseHomeViewModel, which supplies the shared home-screen
 * behaviour.
 */
class TopBrandViewModel(searchProductRepository: SearchProductRepository,
                        sharedPreferences: Preferences,
                        cartRepository: CartRepository,
                        promotionRepository: PromotionRepository,
                        analyticsManager: WebEngageUserManager,
                        firebaseAnalyticsManager: FirebaseAnalyticsManager,
                        notificationDatabaseRepository: NotificationDatabaseRepository,
                        loginRepository: LoginRepository,
                        unBoxSearchRepository: UnBoxSearchRepository, unboxanalyticsManager: UnboxAnalyticsManager,
                        firebasePerformanceManager: PerformanceManager,
                        unBoxAnalyticsRepository:UnBoxAnalyticsRepository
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
    unboxanalyticsManager,firebasePerformanceManager,unBoxAnalyticsRepository
) {
    /**
     * Constructor parameters are not properties, so this field is what lets requestCallBrand reach
     * the repository after construction.
     */
    private val promotionRepository: PromotionRepository = promotionRepository



        /**
         * Holds the brand list from a successful fetch; a null payload arrives as an empty list.
         */
        val brands = com.mobile.gro247.utility.flows.EventFlow<List<Brands>>()
        val errorMessage = com.mobile.gro247.utility.flows.EventFlow<String>()
    val destinations = com.mobile.gro247.utility.flows.EventFlow<TopBrandCoordinatorDestinations>()

        /**
         * Runs as a suspend call on the caller's coroutine; it is only started from
         * getTopBrandList.
         */
        private suspend fun requestCallBrand() {
            when (val result = promotionRepository.getBrands(true)) {
                is Either.Right -> {
                    setEventValue(brands, result.value.orEmpty())
                }
                is Either.Left -> {
                    setEventValue(errorMessage, result.error)
                }
                // A null result sends no event on either flow, so the screen gets no update.
                null -> {}
            }

    }
    /**
     * Each call starts a separate request, so repeated calls can produce several brands or
     * errorMessage events.
     */
    fun getTopBrandList(){
        viewModelScope.launch(Dispatchers.IO) {
            requestCallBrand()
        }
    }
}
