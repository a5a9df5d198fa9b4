/*
 * Fills the product card's SKU label, name and image from a ProductUIModel, and also uses the name
 * as the content description for screen readers. Coil loads the image from a WebP URL built from
 * small_image. A placeholder shows while the image loads and on failure, and it replaces the image
 * entirely when the path is null or empty.
 */
package com.mobile.gro247.newux.view.productcard

import coil.load
import coil.size.Precision
import coil.size.Scale
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.AppUtils2 as AppUtils
import com.mobile.gro247.utility.model.ProductUIModel
import kotlinx.coroutines.Dispatchers

internal fun ProductCardActivityNEWUX.bindProductDetails(item: ProductUIModel){
    binding.skuText.text=getString(R.string.SKU)+" "+ item.sku
    binding.productNameText.text = item.productName
    binding.productNameText.contentDescription = item.productName
    // Here the image view is made visible only when optimization is off.
    if (!AppUtils.isImageOptimizationEnabled()) {
        AppUtils.setVisible(binding.uxProductCardImage)
    }
    val imagePath = item.small_image
    if (imagePath.isNullOrEmpty()) {
        binding.uxProductCardImage.load(R.drawable.ic_image_placeholder)
    } else {
        val imgUrl = AppUtils.getWebpImageUrl(imagePath)
        binding.uxProductCardImage.load(imgUrl) {
            placeholder(R.drawable.ic_image_placeholder)
            error(R.drawable.ic_image_placeholder)
            if (AppUtils.isImageOptimizationEnabled()) {
                precision(Precision.EXACT)
            }
            scale(Scale.FILL)
            dispatcher(Dispatchers.IO)
        }
    }
}
