/*
 * Handles a remove-from-cart reply: the screen's own view model refreshes cart details, the passed
 * one logs removal analytics, the first error is shown, a cart update is broadcast, and the screen
 * closes.
 */
package com.mobile.gro247.newux.view.productcard

import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.newux.viewmodel.product_card.ProductCardViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

suspend fun ProductCardActivityNEWUX.removeItemFromCartObserver(
    viewModel: ProductCardViewModelNEWUX,
    it: RemoveItemFromCartResponse,
) {

    this.viewModel.modifyCartDetails()
    viewModel.removeFromCartUnboxAnalytics(imageUrl)

    if (!it.errors.isNullOrEmpty()) {
        showErrorMessage(it.errors.first().msg)
    }
    AppUtils2.sendCartUpdateBroadcast(this)
    finish()
}
