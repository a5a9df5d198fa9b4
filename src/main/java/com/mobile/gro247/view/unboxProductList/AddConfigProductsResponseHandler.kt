/*
 * Reacts to the result of adding a configurable product to the cart. When a product name was
 * recorded, it shows a toast whose text depends on the response. It then passes the returned cart
 * items to the view model so the item for that product is updated, refreshes the cart, and
 * broadcasts a cart-updated notice.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.AddToCartConfigResponse
import com.mobile.gro247.model.cart.AddTOCartConfigItems
import com.mobile.gro247.utility.AppUtils2

internal fun UnboxProductListPageActivity.handleAddToConfigResponse(response: AddToCartConfigResponse) {
   if (addedProductName.isNullOrBlank().not()) {
       // The message is chosen in order: success text when updateCartItems is present, otherwise
       // the first error's msg, otherwise a generic error string.
       val message = if (response.data.updateCartItems != null) {
           addedProductName + " " + getString(R.string.added_items_cart_str)
       } else if (response.errors != null) {
           response.errors[0].msg
       } else {
           getString(R.string.added_items_cart_error_str)
       }
       baseContext?.let {
           AppUtils2.showShortToast(it,message)
       }
   }
    // This runs whether or not a toast was shown.
    populateTotalCartItemCount(response.data?.updateCartItems?.cart?.items)

    // The refresh and the notification come after the single-item update.
    viewModel.refreshCart()
    AppUtils2.notifyCartUpdated(this)
}

/**
 * Updates only the cart item whose product name equals addedProductName; no match means no
 * update.
 */
private fun UnboxProductListPageActivity.populateTotalCartItemCount(items: Array<AddTOCartConfigItems>?) {
    if (items.isNullOrEmpty().not()) {
        val temp = items?.find { it?.product?.name == addedProductName }
        if (temp != null) {
            viewModel.updateCartItem(temp)
        }
    }
}
