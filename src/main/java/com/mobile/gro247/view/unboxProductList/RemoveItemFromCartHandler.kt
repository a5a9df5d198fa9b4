/*
 * After an item is removed from the cart, hides the loader and requests refreshed cart details.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.cart.RemoveItemFromCartResponse

internal fun handleRemoveItemFromCart(fragment: UnBoxAlternateProductFragment, response: RemoveItemFromCartResponse) {
    fragment.showLoader(false)
    fragment.viewModel.modifyCartDetails()
}
