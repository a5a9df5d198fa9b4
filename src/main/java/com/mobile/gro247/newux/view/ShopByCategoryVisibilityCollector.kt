/*
 * Hides the whole shop-by-category section whenever any string is emitted; the string's content is
 * never read.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2
import kotlinx.coroutines.flow.FlowCollector

internal class ShopByCategoryVisibilityCollector(
    private val activity: DashboardActivityNewUx
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        AppUtils2.setGone(activity.binding.incShopByCategoryLayout.root)
    }
}
