/*
 * Reports an add-to-wishlist event for an Items entry to Firebase through the view model's
 * firebaseAnalyticsManager.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.products.product.Items

fun UnboxProductListPageViewModel.addToWishlistItemLogTask(model: Items, category: String, position: Int) {
    // Uses Firebase's standard ADD_TO_WISHLIST event name, and the position goes only into the
    // bundle.
    firebaseAnalyticsManager.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST,
        AnalyticsBundles.buildItemEventBundle(model, category, position))
}
