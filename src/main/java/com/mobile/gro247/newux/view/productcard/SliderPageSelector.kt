/*
 * Moves the content pager to the page matching a chosen gallery entry, looked up by its position
 * in the activity's mediaGalleries.
 */
package com.mobile.gro247.newux.view.productcard

import app.binding.ProductCardBinding
import com.mobile.gro247.model.products.product.MediaGallery

class SliderPageSelector(private val binding: ProductCardBinding, private val newux: ProductCardActivityNEWUX) : (MediaGallery) -> Unit {

    override operator fun invoke(it: MediaGallery) {
        binding.contentPager.currentItem = newux.mediaGalleries.indexOf(it)
    }

}
