/*
 * Hides the loader and toasts the given shopping-list error.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.AppUtils2

suspend fun UnBoxNoResultPageActivity.handleShoppingListError(error: String){
    setLoaderVisible(false)
    AppUtils2.showShortToast(baseContext, error)
}
