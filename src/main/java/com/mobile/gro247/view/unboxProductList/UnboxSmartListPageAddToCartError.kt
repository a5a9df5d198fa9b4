/*
 * Handles a failed add-to-cart by hiding the loader, clearing currentProductName and toasting the
 * message.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.showShortToast

fun UnboxSmartListPageActivity.handleAddToCartError(it: String) {
    setLoaderVisible(false)
    currentProductName = ""
    this.baseContext.showShortToast(it)
}
