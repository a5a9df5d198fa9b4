/*
 * Opens the zoom bottom sheet with the gallery list and the tapped image when image optimization
 * is enabled; otherwise the call has no effect.
 */
package com.mobile.gro247.newux.view.productcard

import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.utility.AppUtils2 as AppUtils

class SliderZoomCallback(private val newux: ProductCardActivityNEWUX) :
    (List<MediaGallery>, MediaGallery) -> Unit {
    override fun invoke(array: List<MediaGallery>, image: MediaGallery) {
        if (AppUtils.isImageOptimizationEnabled()) {
            newux.showZoomableImages(array, image)
        }
    }

}
