package com.mobile.gro247.view.unboxProductList

import app.common.AppUtils

internal fun UnBoxNoResultPageActivity.handleShopByCategoryError(
    errorMessage: String
) {
    // Hides the whole shop-by-category block; errorMessage is not shown.
    AppUtils.setGone(binding.incShopByCategoryLayout.root)
}
