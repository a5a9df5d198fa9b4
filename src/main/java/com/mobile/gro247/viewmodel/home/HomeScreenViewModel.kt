package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.utility.unbox.UnBoxUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each request runs in its own coroutine, so they proceed concurrently with no ordering between
 * them, and a failure in one launch does not hold back the others unless the scope cancels its
 * children.
 */
fun HomeScreenViewModel.initLoginUserCalls(scope: CoroutineScope) {
    scope.launch {
        getCartID()
    }
    scope.launch {
        performGetCustomerData()
    }
    scope.launch {
        performLiveOrders()
    }
    scope.launch {
        requestRecentlyPurchasedProduct()
    }
}

/**
 * Issues only the cart and customer requests; live orders and recently purchased products are left
 * out.
 */
fun HomeScreenViewModel.initPartialLoginUserCalls(scope: CoroutineScope) {
    scope.launch {
        getCartID()
    }
    scope.launch {
        performGetCustomerData()
    }
}

fun HomeScreenViewModel.initUpdateCalls(scope: CoroutineScope, recsFields: String) {
    scope.launch {
        requestTrendingProducts()
    }
    scope.launch {
        // The user id is read from the analytics session inside the coroutine, when the request is
        // built, not when this function is called.
        val request = UnBoxUtils.homeBestSellersProduct("HOME", recsFields, unboxAnalyticsManager.getSession().getUserId())
        requestJsonUnBoxBestSellerProducts(request)
    }
}
