/*
 * A view model for the search screen that runs product searches with fallback, sends search and
 * click analytics, and opens the product list. validateSearchWithFallback builds filters and
 * request parameters from the stored preferences on a background coroutine and hands them to
 * performProductListFilterSearch, which publishes the outcome on searchResults or errorMessages.
 * Navigation stores the query in the shared HomeScreenCoordinatorDestinations.bundle before
 * emitting PRODUCT_LIST_PAGE on destinations, so whoever reacts to that event finds the bundle
 * already filled.
 */
package com.mobile.gro247.viewmodel.search

import android.os.Bundle
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import androidx.lifecycle.viewModelScope
import belvaren.BelvarenEvent
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.searchAnalyticsMap
import com.mobile.gro247.analytics.unbox.ProductEventCallback
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.SearchScreenCoordinatorDestinations
import com.mobile.gro247.model.unbox.autosugget.AutoProducts
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.NotificationRepository
import com.mobile.gro247.repos.OrderRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.ShoppingRepository
import com.mobile.gro247.repos.SmartListRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.repos.unbox.UnBoxitemRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.flows.EventFlow
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.Either
import performance.PerformanceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchScreenViewModel(


    promotionRepository: PromotionRepository,
    productRepository: ProductRepository,
    shoppingRepository: ShoppingRepository,
    searchProductRepository: SearchProductRepository,
    orderRepository: OrderRepository,
    private val sharedPreferences: Preferences,
    cartRepository: CartRepository,
    private val analyticsManager: WebEngageUserManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    smartListRepository: SmartListRepository,
    registrationRepository: RegistrationRepository,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    loginRepository: LoginRepository,
    private val unBoxSearchRepository: UnBoxSearchRepository,
    unBoxitemRepository: UnBoxitemRepository,
    private val unboxanalyticsManager: UnboxAnalyticsManager,
    notificationRepository: NotificationRepository,
    firebasePerformanceManager: PerformanceManager,
    unBoxAnalyticsRepository: UnBoxAnalyticsRepository
) : BaseHomeViewModel(
    searchProductRepository,sharedPreferences, cartRepository,
    promotionRepository,analyticsManager,firebaseAnalyticsManager,
    notificationDatabaseRepository,loginRepository,unBoxSearchRepository,
    unboxanalyticsManager, firebasePerformanceManager , unBoxAnalyticsRepository
) {

    /**
     * Emits the screen to open; navigateToProductListScreen fills the shared bundle before it
     * sends a value here.
     */
    val destinations = EventFlow<SearchScreenCoordinatorDestinations>()
    private val homeScreenEvent = EventFlow<HomeScreenEvent>()

    init {
        // Gives the private home-screen event flow a starting value of NO_EVENT_DEFAULT as soon as
        // the view model is created.
        homeScreenEvent.setEventValue(HomeScreenEvent.NO_EVENT_DEFAULT)
    }

    /**
     * Receives each successful fallback search response, while errorMessages receives the error
     * string from a failed one.
     */
    val searchResults = EventFlow<SearchWithFallbackResponce>()
    var errorMessages = EventFlow<String>()

    /**
     * UnBox search fallback
     */
    fun validateSearchWithFallback(searchString: String, categoryPath: String) {
        // Runs on Dispatchers.Default so the preference reads and the repository call stay off the
        // main thread, and the work is cancelled along with viewModelScope.
        viewModelScope.launch(Dispatchers.Default) {
            val userGroupFilter = UnBoxUtils.userGroupFilterValue(sharedPreferences)
            // A null or empty customer group UId becomes "0", and that same value feeds the
            // fields, the extra parameters and the facet range.
            val selectedGroupUId = sharedPreferences.getCustomerGroupUId().let {
                if (!it.isNullOrEmpty()) sharedPreferences.getCustomerGroupUId()!! else "0"
            }
            val fields = UnBoxUtils.PLPfileds(selectedGroupUId, sharedPreferences.getSellerID())
            val extrafilter = ArrayList<String>()
            extrafilter.add(userGroupFilter)
            // A seller ID must be stored, because the !! here throws if it is null and the
            // coroutine then ends before any search is made.
            extrafilter.add("sellers:${sharedPreferences.getSellerID()!!}")
            // The category filter is added only for a non-empty path: "" leaves two filters (group
            // and seller), while a,b adds a third filter, categoryPathWithComma_uFilter:"a,b",
            // with the path in quotes.
            if("$categoryPath".isNotEmpty()) {
                extrafilter.add("categoryPathWithComma_uFilter:\"$categoryPath\"")
            }
            // The user ID comes from a newly built tracker, and the seller ID is passed here
            // without the null check used on the lines around it.
            val extraParams = UnBoxUtils.getSearchWithFallback(1,
                "$searchString",fields,unboxanalyticsManager.buildTracker().getUserId(),
                selectedGroupUId,sharedPreferences.getSellerID())
            val facetRange= UnBoxUtils.getFacetRange(sharedPreferences.getSellerID()!!,selectedGroupUId)
            performProductListFilterSearch(extraParams,extrafilter,facetRange)
        }
    }
    private suspend fun performProductListFilterSearch(
        extraParams: HashMap<String, Any>, extrafilter: ArrayList<String>, facetRange: List<String>
    ) {
        // Exactly one of the two flows is set for each call, so an observer waiting on only
        // searchResults never hears about a failure.
        when (val result = unBoxSearchRepository.getSearchWithFallback(extraParams, extrafilter,facetRange)) {
            is Either.Left -> errorMessages.setEventValue(result.error)
            is Either.Right -> searchResults.setEventValue(result.value)
        }
    }
    /**
     * UnbxoAutoServicesearchEvents
     */
    fun unBoxAutoSearchAnalytics(products: AutoProducts,position:Int,interal_query:String) {
        viewModelScope.launch(Dispatchers.Default) {
            // A single tracker is used both to read the visit info and to send the event, so the
            // ID and the visit type belong to the same visit.
            val clickTracker = unboxanalyticsManager.buildTracker()
            val visitInfo = clickTracker.getUserId()
            val responseID =unboxanalyticsManager.preferences.getBelvarenRequestID()
            // The event ID joins the manager's uid prefix with the visit ID, and a missing request ID
            // is sent as an empty string rather than null.
            val clickEvent = BelvarenEvent(unboxanalyticsManager.uidPrefix + visitInfo.id, visitInfo.visitType.orEmpty(),
                if (responseID.isNullOrEmpty()) "" else responseID,products.uniqueId,
                UnBoxUtils.getHighlightedTitle(products),
                products.doctype,
                unboxanalyticsManager.withFallbackName(interal_query), position)
            // Sends the click event with a new ProductEventCallback each time, so no callback
            // state is carried from one click to the next.
            clickTracker.track(clickEvent, ProductEventCallback())
        }
    }
    /**
     * Search event for analytics and Firebase
     */
    private fun searchAnalytics(
        item_count: Int= 0 ,  sorted_By: String, search_Keyword: String , searchtype:String) {
        // Sends the same four values to two services, as "Searched" to WebEngage and as "search"
        // to Firebase, and clears the voice key only after both calls have been made.
        viewModelScope.launch(Dispatchers.Default) {
            launch {
                sharedPreferences.let { preference ->
                    analyticsManager.trackEvent(
                        "Searched",
                        searchAnalyticsMap(item_count, sorted_By, search_Keyword , searchtype)
                    )
                    firebaseAnalyticsManager.logEvent(
                        "search",
                        AnalyticsBundles.buildSearchBundle(item_count, sorted_By, search_Keyword , searchtype)
                    )
                    preference.clearISVoiceKey()
                }
            }

        }

    }

    /**
     * Opens the product list for [searchString] in [sortType]: the query goes in the shared bundle
     * with whether it came from a suggestion and the category path to narrow it to ("" for none).
     */
    fun navigateToProductListScreen(
        searchString: String, sortType: PRODUCTSORT, fromAutoSuggest: Boolean, searchKeyword: String?,
        categoryPath: String = ""
    ) {
        // A new Bundle is built on every call, so keys left from an earlier navigation do not
        // carry over.
        val bundle = Bundle()
        // The sort order and the query go together in ProductQueryType with isFrom set to true,
        // and is_from is also stored on its own.
        bundle.putSerializable("product_filter_key", ProductQueryType(sortType = sortType, searchString = searchString, isFrom = true))
        bundle.putSerializable("is_from", true)
        bundle.putBoolean("from_auto_suggest", fromAutoSuggest)
        // searchKeyword may be null and is stored apart from searchString, so the product list can
        // show the typed keyword separately from the query it runs.
        bundle.putSerializable("search_string", searchKeyword)
        bundle.putString("category_path", categoryPath)
        // This replaces the bundle held by the coordinator destinations, so it has to happen
        // before the event below is sent.
        HomeScreenCoordinatorDestinations.bundle = bundle
        setEventValue(destinations, SearchScreenCoordinatorDestinations.PRODUCT_LIST_PAGE)
    }
}
