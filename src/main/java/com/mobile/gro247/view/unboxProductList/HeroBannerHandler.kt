/*
 * Hides the hero banner image stepper whenever banner data arrives, without reading the list.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.utility.AppUtils2

internal fun UnboxProductListPageActivity.handleHeroBanner(list: List<HeroBannersData>) {
        AppUtils2.setGone(binding.vpImageStepper)
    }
