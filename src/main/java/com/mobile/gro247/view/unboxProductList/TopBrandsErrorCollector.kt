/*
 * Hides the top-brands section when brand loading fails; msg goes unused.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.AppUtils

internal fun UnBoxNoResultPageActivity.handleTopBrandsError(
    msg: String,
) {
    AppUtils.setGone(binding.incBrandLayout.root)
}
