/*
 * Logs a Firebase "add_to_cart" event for an unbox product with the chosen quantity; unlike the
 * item and recommendation variants, it sends no analyticsManager event.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.unbox.model.Products

internal fun UnboxAlternatePageViewModel.addToCartProductAnalytics(
        productsItem: Products,
        selectedQty: Int
    ) {
        firebaseAnalyticsManager.logEvent(
            "add_to_cart",
            AnalyticsBundles.buildProductAddToCartBundle(model = productsItem, quantity = selectedQty)
        )
    }
