/*
 * Handles a successful add-to-cart result. If a product name is pending, it shows a toast. It then
 * finds that product's line in the returned cart and passes it to the view model. In every case it
 * refreshes the cart and broadcasts the cart update.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.utility.AppUtils2

fun handleAddToCartResponse(activity: UnboxProductListPageActivity, result: Any?) {
    val response = result as AddToCartResponse

    val isNotEmpty = activity.addedProductName?.isNotBlank()

    if (isNotEmpty == true) {
        // Shows the success text when updateCartItems is present, otherwise the first error's msg,
        // otherwise a generic error string.
        val message =
            if (response.data.updateCartItems != null) {
                "${activity.addedProductName} ${activity.getString(R.string.added_items_cart_str)}"
            } else if (response.errors != null) {
                response.errors!![0].msg
            } else {
                activity.getString(R.string.added_items_cart_error_str)
            }
        activity.baseContext?.let {
            AppUtils2.showShortToast(it, message)
        }
    }

    var item: AddTOCartItems? = null

    if (response.data?.updateCartItems?.cart?.items?.isNotEmpty() == true) {
        // Find the cart line of the product that was just added
        for (i in response.data?.updateCartItems?.cart?.items!!) {
            // Matches by name only, so the first line with an equal name wins.
            if (i?.product?.name == activity.addedProductName) {
                item = i
                break
            }
        }
        if (item != null) {
            activity.viewModel.updateAddedCartItem(item)
        }
    }

    activity.viewModel.refreshCart()
    AppUtils2.sendCartUpdateBroadcast(activity)
}
