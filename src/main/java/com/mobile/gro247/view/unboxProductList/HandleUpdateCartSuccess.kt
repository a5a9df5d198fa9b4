/*
 * Extension on the smart-list activity that handles the response after items are added to the
 * cart. On success it shows the loader and calls refreshCartAfterAdd. Unlike the update handler,
 * it syncs the line matching cartItemId only when the response has no error, and its error path
 * shows a toast without changing the loader.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.utility.AppUtils2

internal suspend fun UnboxSmartListPageActivity.handleUpdateCartSuccess(response: UpdateCartResponse) {
    response.let {
        if (it.error == null) {
            if (it.data.updateCartItems != null) {
                // The loader is switched on, not off, so it is left showing when
                // refreshCartAfterAdd is called.
                setLoaderVisible(true)
                mViewModel.refreshCartAfterAdd()
            } else {
                if (it.error != null) {
                    mViewModel.refreshCartAfterAdd()
                } else {
                    getString(R.string.added_items_cart_error_str)
                }
                setLoaderVisible(false)
                AppUtils2.showShortToast(this, it.error?.get(0)?.msg ?: getString(R.string.added_items_cart_error_str))
            }
            it.data?.updateCartItems?.cart?.items.let { items ->
                if (!items.isNullOrEmpty()) {
                    items.find { it?.id == cartItemId }?.let {
                        mViewModel.updateCartItem(it)
                    }
                }
            }
        } else {
            AppUtils2.showShortToast(this, it.error[0].msg)
        }
    }
}
