/*
 * Logs only a Firebase add_to_cart event for a Products model, without the analyticsManager event
 * that the Items and Recommendations overloads send.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.unbox.model.Products

fun HomeScreenViewModel.addToCartAnalytics(
    model: Products,
    selected_qty: Int,
) {
    firebaseAnalyticsManager.logEvent(
        "add_to_cart",
        AnalyticsBundles.buildProductAddToCartBundle(model, selected_qty),
    )
}
