/*
 * Used as the pager's zoom callback in bindProduct: it opens the zoomable image sheet, but only
 * while image optimization is enabled.
 */
package com.mobile.gro247.newux.view.productcard

import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.utility.AppUtils2 as AppUtils

class SliderZoomListener(private val newux: ProductCardActivityNEWUX) :
    ( List<MediaGallery>,  MediaGallery) -> Unit {
    override fun invoke(array: List<MediaGallery>, image: MediaGallery) {
        if (AppUtils.isImageOptimizationEnabled()) {
            newux.showZoomableImages(array, image)
        }
    }

}
