/*
 * Extension on the smart-list activity that handles the response to a cart-quantity update: it
 * hides the loader, refreshes the cart or shows an error toast, and then syncs the matching cart
 * line into the view model. It reads the activity's cartItemId, which must already hold the id of
 * the updated item, and being suspend it has to run inside a coroutine.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.utility.AppUtils2

internal suspend fun UnboxSmartListPageActivity.handleUpdateCartResult(response: UpdateCartResponse) {
    // The loader is hidden first, on every path.
    setLoaderVisible(false)
    response.let {
        if (it.error == null) {
            // With no error, a non-null updateCartItems triggers a cart refresh; a null one falls
            // through to a toast that uses the generic error text, because error is null there.
            if (it.data.updateCartItems != null) {
                mViewModel.refreshCartAfterUpdate()
            } else {
                if (it.error != null) {
                    mViewModel.refreshCartAfterUpdate()
                } else {
                    getString(R.string.added_items_cart_error_str)
                }
                AppUtils2.showShortToast(this, it.error?.get(0)?.msg ?: getString(R.string.added_items_cart_error_str))
            }
        } else {
            // An error list is present, so its first message is shown.
            AppUtils2.showShortToast(this, it.error[0].msg)
        }

        // This step runs after both success and error responses. items may be null here, which
        // isNullOrEmpty handles, and only the first line whose id equals cartItemId is passed to
        // updateCartItem.
        it.data?.updateCartItems?.cart?.items.let { items ->
            if (!items.isNullOrEmpty()) {
                items.find { it?.id == cartItemId }?.let {
                    mViewModel.updateCartItem(it)
                }
            }
        }
    }
}
