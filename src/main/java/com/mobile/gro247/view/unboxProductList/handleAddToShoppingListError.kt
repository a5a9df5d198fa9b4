/*
 * Handles a failed add-to-shopping-list by hiding the loader and toasting the error message.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.showShortToast

fun UnboxSmartListPageActivity.handleAddToShoppingListError(it: String) {
    setLoaderVisible(false)
    this.baseContext.showShortToast(it)
}
