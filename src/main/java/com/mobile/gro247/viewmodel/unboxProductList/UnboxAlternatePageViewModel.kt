package com.mobile.gro247.viewmodel.unboxProductList

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.itemAnalyticsMap
import com.mobile.gro247.analytics.searchAnalyticsMap
import com.mobile.gro247.analytics.subCategoryAnalyticsMap
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.promotion.categories.CategoryItem
import kotlinx.coroutines.launch

/**
 * Runs asynchronously in viewModelScope, so nothing is reported if the view model is cleared
 * before the coroutine runs.
 */
fun UnboxAlternatePageViewModel.searchAnalytics(
    itemCount: Int,
    sortedBy: String,
    searchKeyword: String,
    searchtype: String,
) {
    viewModelScope.launch {
        // Reporting runs in a child coroutine of the outer launch
        launch {
            analyticsManager.trackEvent(
                event =  "Searched",
                attributes = searchAnalyticsMap(
                    itemCount = itemCount,
                    sortedBy = sortedBy,
                    searchKeyword = searchKeyword,
                    searchtype = searchtype,
                )
            )

            // The same four values go to both trackers, so a parameter added to one should be
            // added to the other.
            firebaseAnalyticsManager.logEvent(
                event = "search",
                data = AnalyticsBundles.buildSearchBundle(
                    itemCount = itemCount,
                    sortedBy = sortedBy,
                    searchKeyword = searchKeyword,
                    searchtype = searchtype,
                )
            )

            // Cleared only after both events are sent, so the voice flag still applies while the
            // search bundles are built; clearing it earlier could report a voice search as typed.
            preferences.clearISVoiceKey()
        }
    }
}

fun UnboxAlternatePageViewModel.subCategoryViewedAnalytics(
    categoryChildren: CategoryItem
) {
    viewModelScope.launch {
        analyticsManager.trackEvent(
            event =  "Sub Category Viewed Ex",
            attributes = subCategoryAnalyticsMap(categoryChildren)
        )
    }
}

fun UnboxAlternatePageViewModel.trackAddToShoppingListEvent(
    model: Items,
    category: String,
    position: Int
) {
    // Each tracker gets its own coroutine, so a failure or delay in one does not hold back the
    // other.
    viewModelScope.launch {
        firebaseAnalyticsManager.logEvent(
            event =  "add_to_wishlist",
            data = AnalyticsBundles.buildItemEventBundle(model,category,position)
        )
    }

    viewModelScope.launch {
        analyticsManager.trackEvent(
            event =  "Added to Wishlist",
            attributes = itemAnalyticsMap(
                model ,category
            ))
    }
}
