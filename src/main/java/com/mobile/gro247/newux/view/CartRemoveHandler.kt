/*
 * Reloads the cart through the activity's view model whenever a remove-from-cart response is
 * handled.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.cart.RemoveItemFromCartResponse

class CartRemoveHandler(
    private val activity: DashboardActivityNewUx
) {
    operator fun invoke(response: RemoveItemFromCartResponse) {
        activity.viewModel.getCartDetails()
    }
}
