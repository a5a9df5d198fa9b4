/*
 * Acts as a one-argument function that sets the content pager's current page to where the given
 * entry sits in the activity's mediaGalleries list.
 */
package com.mobile.gro247.newux.view.productcard

import app.binding.ProductCardBinding
import com.mobile.gro247.model.products.product.MediaGallery

class ConfigSliderPageSelector (private val binding: ProductCardBinding, private val newux: ProductCardActivityNEWUX) : (MediaGallery) -> Unit {

    override operator fun invoke(it: MediaGallery) {
        binding.contentPager.currentItem = newux.mediaGalleries.indexOf(it)
    }

}
