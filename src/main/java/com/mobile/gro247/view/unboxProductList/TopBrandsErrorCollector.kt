package com.mobile.gro247.view.unboxProductList

import app.common.AppUtils

internal fun UnBoxNoResultPageActivity.handleTopBrandsError(
    msg: String,
) {
    // Hides the brand block on error; msg is not shown.
    AppUtils.setGone(binding.incBrandLayout.root)
}
