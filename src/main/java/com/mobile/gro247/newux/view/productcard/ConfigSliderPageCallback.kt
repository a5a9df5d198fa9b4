/*
 * Moves the product card's content pager to the page of a tapped media gallery entry, found by
 * that entry's index in the activity's mediaGalleries.
 */
package com.mobile.gro247.newux.view.productcard

import app.binding.ProductCardBinding
import com.mobile.gro247.model.products.product.MediaGallery

class   ConfigSliderPageCallback (private val binding: ProductCardBinding, private val newux: ProductCardActivityNEWUX) : (MediaGallery) -> Unit {

    override operator fun invoke(it: MediaGallery) {
        binding.contentPager.currentItem = newux.mediaGalleries.indexOf(it)
    }

}
