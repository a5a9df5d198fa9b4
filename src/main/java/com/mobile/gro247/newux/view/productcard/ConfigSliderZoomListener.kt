/*
 * Acts as a two-argument function that opens the zoom bottom sheet with the gallery list and the
 * tapped image, and only when image optimization is enabled.
 */
package com.mobile.gro247.newux.view.productcard

import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.utility.AppUtils2 as AppUtils

class ConfigSliderZoomListener(private val newux: ProductCardActivityNEWUX) :
    (List<MediaGallery>, MediaGallery) -> Unit {
    override fun invoke(array: List<MediaGallery>, image: MediaGallery) {
        if (AppUtils.isImageOptimizationEnabled()) {
            newux.showZoomableImages(array, image)
        }
    }

}
