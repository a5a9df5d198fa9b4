/*
 * Handles an add-smart-list-to-cart response: with a result it clears shoppingDataList and calls
 * refreshCart on the view model, otherwise it shows the response data as a toast.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.smartlist.AddSmartListDataToCartResponse
import com.mobile.gro247.utility.showShortToast

internal fun UnboxProductListPageActivity.observeSmartListAddToCartFailure(response: AddSmartListDataToCartResponse) {
    // Clear the current selection and refresh the cart
    if (response.data.addSmartListItemToCart != null) {
        shoppingDataList.clear()
        viewModel.refreshCart()
    } else {
        baseContext?.showShortToast(response.data.toString())
    }
}
