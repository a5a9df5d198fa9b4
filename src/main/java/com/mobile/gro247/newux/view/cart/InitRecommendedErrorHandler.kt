package com.mobile.gro247.newux.view.cart

import app.common.AppUtils

/**
 * Any error hides the row; the message is not used.
 */
internal fun BaseCartViewFragmentNEWUX.initRecommendedErrorHandler(error: String?) {
         AppUtils.setGone(binding.incRecommendedLayout.root)
}
