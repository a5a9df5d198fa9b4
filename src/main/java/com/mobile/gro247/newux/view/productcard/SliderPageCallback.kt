/*
 * Sets the content pager's current page to the index, in the activity's mediaGalleries, of the
 * media gallery entry it is called with.
 */
package com.mobile.gro247.newux.view.productcard

import app.binding.ProductCardBinding
import com.mobile.gro247.model.products.product.MediaGallery

class   SliderPageCallback (private val binding: ProductCardBinding, private val newux: ProductCardActivityNEWUX) : (MediaGallery) -> Unit {

    override operator fun invoke(it: MediaGallery) {
        binding.contentPager.currentItem = newux.mediaGalleries.indexOf(it)
    }

}
