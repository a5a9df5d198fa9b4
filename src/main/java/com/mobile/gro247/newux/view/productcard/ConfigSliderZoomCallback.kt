/*
 * Opens the activity's zoomable image sheet for the tapped image and its whole gallery list, but
 * only while image optimization is enabled; otherwise the tap does nothing.
 */
package com.mobile.gro247.newux.view.productcard

import com.mobile.gro247.model.products.product.MediaGallery
import com.mobile.gro247.utility.AppUtils2 as AppUtils

class  ConfigSliderZoomCallback (private val newux: ProductCardActivityNEWUX) :
    (List<MediaGallery>, MediaGallery) -> Unit {
    override fun invoke(array: List<MediaGallery>, image: MediaGallery) {
        if (AppUtils.isImageOptimizationEnabled()) {
            newux.showZoomableImages(array, image)
        }
    }

}
