/*
 * Resets productName, hides the loader and toasts the given add-to-cart error.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.AppUtils2

suspend fun UnBoxNoResultPageActivity.handleAddToCartError(error: String) {
    productName = ""
    setLoaderVisible(false)
    AppUtils2.showShortToast(baseContext, error)
}
