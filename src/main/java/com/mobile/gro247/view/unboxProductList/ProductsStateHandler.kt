/*
 * Only state "empty" hides the loader and clears the product list.
 */
package com.mobile.gro247.view.unboxProductList

internal fun handleProductsState(fragment: UnBoxAlternateProductFragment, state: String) {
    if (state == "empty") {
        fragment.showLoader(false)
        fragment.productList.clear()
    }
}
