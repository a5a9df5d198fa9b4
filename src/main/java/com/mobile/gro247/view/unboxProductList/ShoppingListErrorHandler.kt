/*
 * On a shopping-list failure, hides the loader and shows the message as a short toast.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.AppUtils2

internal fun handleShoppingListError(fragment: UnBoxAlternateProductFragment, message: String) {
    fragment.showLoader(false)
    AppUtils2.showShortToast(
        fragment.requireActivity(),
        message
    )
}
