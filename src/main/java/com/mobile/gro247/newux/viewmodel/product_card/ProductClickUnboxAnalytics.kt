/*
 * Reports a product click to the unbox analytics manager as a recommendation on the product detail
 * page type.
 */
package com.mobile.gro247.newux.viewmodel.product_card

import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

suspend fun ProductCardViewModelNEWUX.productClickUnboxAnalytics(productID: String, event:HomeScreenEvent, searchString: String?) {
    // A null search string is sent as an empty string.
    unboxAnalyticsManager.trackRecommendation(productID,event,searchString.orEmpty(),UnboxAnalyticsManager.AppPageType.PDP)
}
