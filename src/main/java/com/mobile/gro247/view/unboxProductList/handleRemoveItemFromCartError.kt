/*
 * Hides the loader and clears currentProductName when removing a cart item fails.
 */
package com.mobile.gro247.view.unboxProductList

fun UnboxSmartListPageActivity.handleRemoveItemFromCartError(it: String) {
    setLoaderVisible(false)
    currentProductName = ""
}
