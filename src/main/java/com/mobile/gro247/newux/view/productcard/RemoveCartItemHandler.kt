/*
 * Handles the result of removing this product from the cart. It asks the view model to refresh the
 * cart details and records a removal analytics event. When no updated cart comes back, it shows
 * the last reported error. It then broadcasts a cart update and closes the activity.
 */
package com.mobile.gro247.newux.view.productcard

import com.mobile.gro247.model.cart.RemoveItemCart
import com.mobile.gro247.model.cart.RemoveItemFromCartResponse
import com.mobile.gro247.newux.viewmodel.product_card.ProductCardViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

class RemoveCartItemHandler(
    private val activity: VNProductCardActivityNEWUX,
    private val productCardViewModel: ProductCardViewModelNEWUX
) {
    suspend operator fun invoke(response: RemoveItemFromCartResponse) {
        activity.getViewModel().modifyCartDetails()
        productCardViewModel.removeFromCartUnboxAnalytics(activity.productId)
        val updatedCartList: RemoveItemCart? =
            response?.data
                ?.removeItemFromCart
                ?.cart

        if (updatedCartList == null) {
            response?.errors?.let { errors ->
                if (errors.isNotEmpty()) {
                    activity.showErrorMessage(errors.last()?.msg)
                }
            }
        }
        // The broadcast and finish run whether or not the removal returned a cart.
        AppUtils2.sendCartUpdateBroadcast(activity)
        //send Broadcast
        activity.finish()
    }
}
