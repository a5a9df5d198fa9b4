/*
 * Handles a smart-list add-to-cart result. When addSmartListItemToCart is present, it shows the
 * added-to-cart toast, empties cartItemsList and asks for fresh totals; a null result changes
 * nothing but the loader.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.smartlist.AddSmartListDataToCartResponse
import com.mobile.gro247.utility.AppUtils2

internal fun UnboxSmartListPageActivity.handleSmartListAddToCartSuccess(response: AddSmartListDataToCartResponse) {
    setLoaderVisible(false)
    if (response.data.addSmartListItemToCart != null) {
        baseContext?.let {
            AppUtils2.showShortToast(
                it,
                getString(R.string.added_items_cart_str)
            )
        }
        cartItemsList.clear()
        viewModel.updateCartTotals()
    }
}
