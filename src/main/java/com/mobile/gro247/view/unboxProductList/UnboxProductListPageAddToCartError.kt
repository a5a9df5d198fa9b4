/*
 * Clears the pending product name and shows the error as a toast; the result must be a String or
 * the cast throws.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.AppUtils2

fun handleAddToCartError(activity: UnboxProductListPageActivity, result: Any?) {
    val response = result as String
    activity.addedProductName = ""
    AppUtils2.showShortToast(activity.baseContext, response)
}
