/*
 * Hides the whole shop-by-seller section whenever any string is emitted; the string's content is
 * never read.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2
import kotlinx.coroutines.flow.FlowCollector

internal class ShopBySellerVisibilityCollector(
    private val activity: DashboardActivityNewUx
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        AppUtils2.setGone(activity.binding.incShopBySellers.root)
    }
}
