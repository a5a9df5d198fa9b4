/*
 * Suspending wrapper that passes a product id to the view model's notify request.
 */
package com.mobile.gro247.viewmodel.home

suspend fun HomeScreenViewModel.getNotifyTheProduct(id: Int) {
    notifyTheProduct(id)
}
