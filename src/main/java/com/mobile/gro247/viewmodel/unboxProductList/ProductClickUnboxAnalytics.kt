package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fire-and-forget in a child coroutine of the passed scope; the caller does not wait for the
 * event.
 */
internal fun UnboxAlternatePageViewModel.productClickUnboxAnalytics(viewModelScope: CoroutineScope,productID : String,event : HomeScreenEvent){
    viewModelScope.launch {
        launch {
            productClickUnboxAnalyticsEvent(productID,event)
        }
    }
}
//Product Click Analytics.
internal fun UnboxAlternatePageViewModel.productClickUnboxAnalyticsEvent(productID :String,event : HomeScreenEvent) {
    // The search string is always sent empty here, so the event counts as a category hit.
    unboxanalyticsManager.trackRecommendation(productID, event, "")
}
