/*
 * Hides the whole shop-by-category section on a load error; errorMessage goes unused.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.AppUtils

internal fun UnBoxNoResultPageActivity.handleShopByCategoryError(
    errorMessage: String
) {
    AppUtils.setGone(binding.incShopByCategoryLayout.root)
}
