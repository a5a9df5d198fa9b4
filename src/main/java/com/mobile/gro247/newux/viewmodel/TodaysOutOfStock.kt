/*
 * Logs a Firebase "view_item_list" event for the products shown in a home widget, building the
 * bundle with AnalyticsBundles and running inside viewModelScope so the caller returns at once.
 */
package com.mobile.gro247.newux.viewmodel

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import kotlinx.coroutines.launch

fun DashboardViewModel.todaysOutOfStock(
    widget: HomeScreenEvent,
    model: List<Products>,
) {
    viewModelScope.launch {
        // Only the list label differs between cases, for example HIGH_MARGIN gives "Home|High
        // Margin"; any other HomeScreenEvent logs nothing.
        when (widget) {
            HomeScreenEvent.NEW_ARRIVAL -> {
                firebaseAnalytics.logEvent(
                    "view_item_list",
                    AnalyticsBundles.buildProductListBundle(model, "Home|New Arrival")
                )
            }
            HomeScreenEvent.HIGH_MARGIN -> {
                firebaseAnalytics.logEvent(
                    "view_item_list",
                    AnalyticsBundles.buildProductListBundle(model, "Home|High Margin")
                )
            }
            HomeScreenEvent.OFFERS -> {
                firebaseAnalytics.logEvent(
                    "view_item_list",
                    AnalyticsBundles.buildProductListBundle(model, "Home|Today's deals")
                )
            }
            else -> {/*noop*/
            }
        }
    }
}
