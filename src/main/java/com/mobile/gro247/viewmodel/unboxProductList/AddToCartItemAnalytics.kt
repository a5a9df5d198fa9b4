/*
 * Reports a cart-item add to two analytics sinks: analyticsManager gets an "Added to Cart Ex"
 * event built from the item alone, while Firebase gets "add_to_cart" with the selected quantity.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.cartItemAnalyticsMap
import com.mobile.gro247.model.products.product.Items

internal fun UnboxAlternatePageViewModel.addToCartItemAnalytics(
        cartItem: Items,
        selectedQty: Int
    ) {
        analyticsManager.trackEvent("Added to Cart Ex",
            cartItemAnalyticsMap(model = cartItem),
        )
        firebaseAnalyticsManager.logEvent(
            "add_to_cart",
            AnalyticsBundles.buildItemAddToCartBundle(model = cartItem, quantity = selectedQty)
        )
    }
