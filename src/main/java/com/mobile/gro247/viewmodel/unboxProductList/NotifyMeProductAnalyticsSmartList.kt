/*
 * Records the "Notify Me Ex" analytics event for an unbox Products record, with properties built
 * from the product and the category string.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.productDetailsAnalyticsMap
import com.mobile.gro247.model.unbox.model.Products

internal class NotifyMeProductAnalytics(
    private val model: UnboxSmartListPageViewModel,
    private val product: Products,
    private val category: String
) {
    suspend fun run() {
        model.analytics.trackEvent(
            "Notify Me Ex",
            productDetailsAnalyticsMap(product, category)
        )
    }
}
