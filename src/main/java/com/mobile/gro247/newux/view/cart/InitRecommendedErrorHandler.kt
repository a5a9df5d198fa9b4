/*
 * Hides the whole recommended row when its request reports an error.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.utility.AppUtils2

internal fun BaseCartViewFragmentNEWUX.initRecommendedErrorHandler(error: String?) {
         AppUtils2.setGone(binding.incRecommendedLayout.root)
}
