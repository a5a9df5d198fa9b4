/*
 * Backs an offers screen. On creation it fetches the categories for the store's default category,
 * and on request it fetches offers for a price group and a list of offer ids through
 * PromotionRepository. Results are not returned but posted as one-off events to EventFlow fields
 * for observers to collect. Each request posts either its data to its own flow or the error text
 * to the shared errorMessageFlow. Navigation fills a shared static bundle and then posts a
 * destination event, while promotion views and clicks go to Firebase analytics on background
 * coroutines.
 */
package com.mobile.gro247.viewmodel.offers

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.Either
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.OffersCoordinatorDestinations
import com.mobile.gro247.model.offers.OfferData
import com.mobile.gro247.model.offers.OfferDisplay
import com.mobile.gro247.model.promotion.categories.Categories
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import performance.PerformanceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OffersViewModel
/**
 * Every dependency, these two included, is handed to BaseHomeViewModel; only promotionRepository
 * and firebaseAnalyticsManager are also kept here for this class's own calls.
 */
constructor(
    private val promotionRepository: PromotionRepository,
    searchProductRepository: SearchProductRepository,
    sharedPreferences: Preferences,
    cartRepository: CartRepository,
    analyticsManager: WebEngageUserManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    unBoxSearchRepository: UnBoxSearchRepository,
    unboxanalyticsManager: UnboxAnalyticsManager,
    firebasePerformanceManager: PerformanceManager,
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
    unBoxSearchRepository, unboxanalyticsManager, firebasePerformanceManager, unBoxAnalyticsRepository
) {
    val categoriesFlow = EventFlow<Categories>()
    val offerFlow = EventFlow<OfferData>()
    // Both the category and the offer requests post here, so a message alone does not tell which
    // request failed.
    val errorMessageFlow = EventFlow<String>()
    val navigationFlow = EventFlow<OffersCoordinatorDestinations>()


    init {
        // Load the categories for the store's default category as soon as the view model is created
        viewModelScope.launch(Dispatchers.Default) {
            launch {
                requestCallCategory(StoreConfigUtils.instance.getDefaultCategoryId(sharedPreferences))
            }
        }
    }

    // Exactly one event is posted per call: the categories on success, or the error message on
    // failure (none for an empty answer).
    private suspend fun requestCallCategory(category: String) {
        // The id is parsed with toInt, so it must be a decimal integer string; otherwise
        // NumberFormatException is thrown inside the launching coroutine and nothing is posted.
        when (val result = promotionRepository.getCategories(category.toInt())) {
            is Either.Right -> setEventValue(categoriesFlow, result.value)
            is Either.Left -> setEventValue(errorMessageFlow, result.error)
            null -> {}
        }
    }

    // Mirrors requestCallCategory: offers go to offerFlow and failure text goes to
    // errorMessageFlow.
    private suspend fun requestCallOffer(priceGroupId: String, offerIdList: ArrayList<String>) {
        when (val result = promotionRepository.getOffers(priceGroupId, offerIdList)) {
            is Either.Right -> setEventValue(offerFlow, result.value)
            is Either.Left -> setEventValue(errorMessageFlow, result.error)
            // A null result posts nothing, so observers get no event for that call.
            null -> {}
        }
    }

    fun viewPromotionAnalytics(arraylist: ArrayList<OfferDisplay>) {
        // Runs on Dispatchers.Default and returns at once; nothing is posted to any flow.
        viewModelScope.launch(Dispatchers.Default) {
            firebaseAnalyticsManager.viewPromotion(arraylist)
        }
    }

    // Its first argument reaches getOffers as the price group id, and the list is passed as the
    // offer ids. The answer comes back only through offerFlow or errorMessageFlow.
    fun callOffer(sortOrder: String, selectedCategories: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.Default) {
            launch {
                requestCallOffer(sortOrder, selectedCategories)
            }
        }
    }

    /** Opens the product list filtered as [productQueryType], titled with the offer's title. */
    fun navigationToProductList(productQueryType: ProductQueryType, offerTitle: String) {
        // The bundle goes into a static field rather than the event itself, and it is set before
        // the event is posted, so it is already in place when the event is emitted. A later call
        // overwrites it.
        HomeScreenCoordinatorDestinations.bundle = Bundle().apply {
            putSerializable("product_filter_key", productQueryType)
            putString("offer_title", offerTitle)
        }
        setEventValue(navigationFlow, OffersCoordinatorDestinations.PRODUCTLISTPAGE)
    }

    fun clickPromotionAnalytics(offerDsiplay: OfferDisplay) {
        // Like viewPromotionAnalytics, this only forwards to Firebase in the background and posts
        // no event.
        viewModelScope.launch(Dispatchers.Default){
            firebaseAnalyticsManager.sendPromotionClickEvent(offerDsiplay)
        }
    }
}
