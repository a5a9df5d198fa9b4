/*
 * Hides the loader and forgets the remembered product name.
 */
package com.mobile.gro247.view.unboxProductList

internal fun handleClearSelectedProduct(fragment: UnBoxAlternateProductFragment, loadingState: String) {
    fragment.showLoader(false)
    fragment.selectedProductName = ""
}
