package com.mobile.gro247.newux.view.cart

import app.common.AppUtils

/**
 * Any error hides the row; the message is not used.
 */
internal fun BaseCartViewFragmentNEWUX.initRecommendProductsErrorHandler(error: String?) {
    AppUtils.setGone(binding.incRecommendProductsLayout.root)
}
