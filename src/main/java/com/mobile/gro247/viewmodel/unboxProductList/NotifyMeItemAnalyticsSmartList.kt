/*
 * Records a "Notify Me Ex" analytics event for a product-list item, with properties built from the
 * item and the category string.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.itemDetailsAnalyticsMap
import com.mobile.gro247.model.products.product.Items

internal class NotifyMeItemAnalytics(
    private val model: UnboxSmartListPageViewModel,
    private val item: Items,
    private val category: String
) {
    suspend fun run() {
        model.analytics.trackEvent(
            "Notify Me Ex",
            itemDetailsAnalyticsMap(item, category)
        )
    }
}
