/*
 * Does the same Firebase wishlist logging as the Items version, but for an unbox Products entry,
 * with its bundle built by buildProductEventBundle.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.unbox.model.Products

fun UnboxProductListPageViewModel.addToWishlistProductLogTask(model: Products, category: String, position: Int) {
    firebaseAnalyticsManager.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST,
        AnalyticsBundles.buildProductEventBundle(model, category, position))
}
