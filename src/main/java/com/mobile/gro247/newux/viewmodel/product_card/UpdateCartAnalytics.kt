/*
 * Records a cart update: the analytics manager gets a requisition item map, and Firebase gets a
 * product detail bundle built from the item and its list position.
 */
package com.mobile.gro247.newux.viewmodel.product_card

import android.util.Log
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.requisitionItemAnalyticsMap
import com.mobile.gro247.model.products.product.Items

suspend fun ProductCardViewModelNEWUX.updateCartAnalytics(model: Items?, position: Int) {
    analyticsManager.trackEvent(
        "Cart Updated Ex", model.requisitionItemAnalyticsMap()
    )
    firebaseAnalyticsManager.logEvent(
        "update_cart",
        AnalyticsBundles.buildProductDetailBundle(model, position)
    )
    // The bundle is built a second time here only to print it to the log.
    Log.e(
        "update_cart",
        "" + AnalyticsBundles.buildProductDetailBundle(model, position)
    )
}
