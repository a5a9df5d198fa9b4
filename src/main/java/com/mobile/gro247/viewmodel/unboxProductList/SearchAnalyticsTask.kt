/*
 * Reports one search to both analytics managers using the same four arguments, then calls
 * clearVoiceKey on the shared preferences.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.searchAnalyticsMap

fun UnboxProductListPageViewModel.searchAnalyticsTask(itemCount: Int, sortedBy: String, searchKeyword: String, searchType: String) {
    analyticsManager.trackEvent("Searched", searchAnalyticsMap(itemCount, sortedBy, searchKeyword, searchType))
    firebaseAnalyticsManager.logEvent("search",
        AnalyticsBundles.buildSearchBundle(itemCount, sortedBy, searchKeyword, searchType))
    // Runs only after both events have been handed off.
    sharedPreferences.clearVoiceKey()
}
