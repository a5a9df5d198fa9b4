/*
 * Handles an add-smart-list-to-cart response: when it carries a result, shows the
 * added_items_cart_str toast, empties cartItemsList and calls refreshCart; with no result nothing
 * happens.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.smartlist.AddSmartListDataToCartResponse
import com.mobile.gro247.utility.showShortToast

internal fun UnboxProductListPageActivity.observeSmartListAddToCartSuccess(response: AddSmartListDataToCartResponse) {
    // Clear the current selection and refresh the cart
    if (response.data.addSmartListItemToCart != null) {
        baseContext?.showShortToast(getString(R.string.added_items_cart_str))
        cartItemsList.clear()
        viewModel.refreshCart()
    }
}
