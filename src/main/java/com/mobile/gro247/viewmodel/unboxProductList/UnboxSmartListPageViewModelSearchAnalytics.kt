/*
 * Sends one search event to two analytics sinks inside a coroutine launched in the caller's scope,
 * so the function returns at once. A map builder and a bundle builder receive the same four
 * values. The voice-search flag in preferences is then cleared.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.searchAnalyticsMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Logs the search event to both analytics services and then clears
 * the voice-search flag.
 */
internal fun CoroutineScope.searchAnalytics(
    model: UnboxSmartListPageViewModel,
    itemCount: Int,
    sortedBy: String,
    searchKeyword: String,
    searchType: String
) {
    launch {
        model.analytics.trackEvent(
            "Searched",
            searchAnalyticsMap(itemCount, sortedBy, searchKeyword, searchType)
        )
        model.firebaseAnalyticsManager.logEvent(
            "search",
            AnalyticsBundles.buildSearchBundle(itemCount, sortedBy, searchKeyword, searchType)
        )
        // Runs in the same coroutine only after both log calls return without throwing.
        model.preferences.clearISVoiceKey()
    }
}
