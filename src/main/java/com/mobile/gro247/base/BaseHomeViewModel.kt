package com.mobile.gro247.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.searchAnalyticsMap
import com.mobile.gro247.utility.unbox.UnBoxUtils

import java.util.ArrayList
import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Shared base for home-area view models; analytics, preference and search work here runs in
 * viewModelScope and is cancelled when the view model is cleared.
 */
open class BaseHomeViewModel @Inject constructor(
    val analyticsTracker: AnalyticsTracker,
    val preferences: Preferences,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val unBoxAnalyticsManager: UnBoxAnalyticsManager
): ViewModel() {

    fun searchAnalytic(item_count: Int, sorted_By: String, search_Keyword: String, searchtype: String) {
        viewModelScope.launch {
            launch {
                analyticsTracker.trackEvent(
                    "Searched",
                    searchAnalyticsMap(item_count, sorted_By, search_Keyword, searchtype)
                )
                firebaseAnalyticsManager.logEvent(
                    "search",
                    AnalyticsBundles.buildSearchBundle(item_count, sorted_By, search_Keyword, searchtype)
                )
                // The voice key is cleared only after both events are logged, so their parameters
                // are built before it is reset.
                preferences.clearISVoiceKey()
            }
        }
    }

    fun saveCustomerLocalizationData(defaultLangCode: String) {
        viewModelScope.launch {
            updateCustomerData(defaultLangCode)
        }
    }

    fun setStoreId() {
        viewModelScope.launch {
            setStoreIDToCart()
        }
    }

    fun unBoxSearchWithFallback(categoryPath: String, searchString: String) {
        viewModelScope.launch {
            val userGroup = UnBoxUtils.userGroupFilterValue(preferences)
            // An empty or missing customer group UId falls back to "0", so the search and facet
            // requests always get a non-null user id.
            val userId = if (preferences.getCustomerGroupUId().isNullOrEmpty()) "0" else preferences.getCustomerGroupUId()!!
            val pLPfileds = UnBoxUtils.PLPfileds(userId, preferences.sellerID)
            val filterList = ArrayList<String>()
            filterList.add(userGroup)
            // sellerID must be set before calling; the !! throws here and the coroutine fails
            // before any search is sent.
            filterList.add("sellers:" + preferences.sellerID!!)
            // An empty categoryPath adds no category filter, so the search covers all categories
            // for the seller.
            if (categoryPath.isNotEmpty()) {
                filterList.add("categoryPathWithComma_uFilter:$categoryPath")
            }
            val dimensions = UnBoxUtils.getSearchWithFallback(
                1,
                searchString,
                pLPfileds,
                unBoxAnalyticsManager.identity().userId(),
                userId,
                preferences.sellerID
            )
            val getRangeFilters =
                UnBoxUtils.getFacetRange(
                    preferences.sellerID!!,
                    userId
                )
            performUnboxSearchWithFallback(dimensions, filterList, getRangeFilters)
        }
    }
}
