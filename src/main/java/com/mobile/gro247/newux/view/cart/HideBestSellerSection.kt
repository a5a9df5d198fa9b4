package com.mobile.gro247.newux.view.cart

import app.binding.ProductSectionBinding
import com.mobile.gro247.utility.setGone

/**
 * Function to hide best seller section.
 */
suspend fun hideBestSellerSection(
    message: String,
    productSectionBinding: ProductSectionBinding
) {
    // The message is not used; the section is hidden regardless of its content.
    productSectionBinding.root.setGone()
}
