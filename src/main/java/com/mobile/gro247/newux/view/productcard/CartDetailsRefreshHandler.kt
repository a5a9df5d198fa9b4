/*
 * Stores a freshly fetched cart on the product card activity and works out the selected SKU's cart
 * item id from it. It then refreshes the add-to-cart button, the saved item count and the empty
 * state.
 */
package com.mobile.gro247.newux.view.productcard

import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.utility.ProductItemUtils

class CartDetailsRefreshHandler(
    private val activity: VNProductCardActivityNEWUX
) {
    suspend operator fun invoke(response: CartDetailsResponse?) {
        activity.cartDetails = response
        activity.cartItemId = ProductItemUtils.getCartItemId(response, activity.selectedSku)
        // Runs after cartItemId is set, so the button reflects the new cart.
        activity.updateAddToCartButton()

        val itemList = activity.cartDetails?.data?.customerCart?.items?.toList()
        activity.preferences.saveCartItemsCount(itemList?.size.toString())
        activity.updateEmptyState(itemList)
    }
}
