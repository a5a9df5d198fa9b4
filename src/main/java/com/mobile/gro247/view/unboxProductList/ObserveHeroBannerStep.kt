/*
 * Hides the vpImageStepper view when a hero-banner step string arrives.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.utility.setGone

internal fun UnboxProductListPageActivity.observeHeroBannerStep(it: String) {
    binding.vpImageStepper.setGone()
}
