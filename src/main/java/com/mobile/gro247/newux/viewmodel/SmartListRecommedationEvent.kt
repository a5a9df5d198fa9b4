/*
 * Forwards a widget event and its products to trackRecommendedWidget inside viewModelScope, so the
 * caller does not wait.
 */
package com.mobile.gro247.newux.viewmodel

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import kotlinx.coroutines.launch

fun DashboardViewModel.smartListRecommedationEvent(
    event: HomeScreenEvent,
    products: List<Recommendations>
) {
    viewModelScope.launch {
        // Only RECOMMENDED and BESTSELLER reach that call, with the event passed on unchanged; any
        // other event does nothing.
        when (event) {
            HomeScreenEvent.RECOMMENDED -> {
                trackRecommendedWidget(products,event)
            }
            HomeScreenEvent.BESTSELLER -> {
                trackRecommendedWidget(products,event)
            }
            else -> {
            }
        }
    }
}
