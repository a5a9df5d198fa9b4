/*
 * Handles a smart-list add-to-cart response. A non-null addSmartListItemToCart clears
 * shoppingDataList and refreshes totals; otherwise, the response data is shown as a toast.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.smartlist.AddSmartListDataToCartResponse
import com.mobile.gro247.utility.AppUtils2

internal fun UnboxSmartListPageActivity.handleSmartListAddToCartFailure(response: AddSmartListDataToCartResponse) {
    setLoaderVisible(false)
    if (response.data.addSmartListItemToCart != null) {
        shoppingDataList.clear()
        viewModel.updateCartTotals()
    } else {
        baseContext?.let { AppUtils2.showShortToast(it, response.data.toString()) }
    }
}
