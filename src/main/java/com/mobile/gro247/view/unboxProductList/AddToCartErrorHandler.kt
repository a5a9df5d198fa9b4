/*
 * On a failed add-to-cart, hides the loader, clears the remembered product name and toasts the
 * message.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.AppUtils2

internal fun handleAddToCartError(fragment: UnBoxAlternateProductFragment, message: String) {
    fragment.showLoader(false)
    fragment.selectedProductName = ""
    fragment.activity?.let { AppUtils2.showShortToast(it, message) }
}
