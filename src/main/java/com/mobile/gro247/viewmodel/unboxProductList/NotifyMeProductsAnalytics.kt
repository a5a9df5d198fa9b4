package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.unbox.model.Products
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the products event in a child coroutine of the passed scope, so cancelling that scope drops
 * an event that has not yet been sent.
 */
internal fun UnboxAlternatePageViewModel.notifyMeAnalytics(viewModelScope: CoroutineScope,model: Products,category: String){
    viewModelScope.launch {
        launch {
            notifyMeProductsAnalyticsEvent(model,category)
        }
    }
}
