/*
 * Stores an updated cart on the product card activity and passes it to the image helper when both
 * exist. The rest of the refresh runs only when mainSellerID is set: it re-derives the cart item
 * id, rebinds the views, shows the empty state and minimum order, and saves the item count.
 */
package com.mobile.gro247.newux.view.productcard

import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.utility.ProductItemUtils

class CartDetailsUpdateHandler(
    private val activity: VNProductCardActivityNEWUX
) {
    suspend operator fun invoke(response: CartDetailsResponse?) {
        activity.cartDetails = response
        activity.imageHelper?.let {
            response?.let { cartDetails ->
                it.updateCartDetails(cartDetails)
            }
        }

        if (activity.mainSellerID != null) {
            activity.cartItemId = ProductItemUtils.getCartItemId(
                activity.cartDetails,
                activity.selectedSku
            )

            val itemList = activity.cartDetails?.data?.customerCart?.items?.toList()

            activity.updateAddToCartButton()
            activity.bindProductToView()

            activity.updateEmptyState(itemList)

            // Handle minimum order display
            if (!activity.cartDetails?.data?.customerCart?.items.isNullOrEmpty()) {
                try {
                    // Any exception from finding the item or converting its quantity is printed
                    // and swallowed, so the item count below is still saved. A missing quantity is
                    // shown as 0.
                    activity.findCartItem()?.let { item ->
                        activity.showMinimumOrder(item.quantity?.toInt() ?: 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            activity.preferences.saveCartItemsCount(itemList?.size.toString())
        }
    }
}
