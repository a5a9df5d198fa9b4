/*
 * Picks a product's display name and prices, taking them from the first variant when variantCount
 * is above 1 and from the product itself otherwise.
 */
package com.mobile.gro247.utility

import com.mobile.gro247.model.unbox.model.Products

class ProductUtils {

    companion object {
        /**
         * Without variants, the name falls back from articleName to title to sku, and is empty
         * when all three are null. When variantCount is above 1, variants must be non-empty.
         */
        fun getProductName(items: Products): String {
            var productName = ""
            productName = if (items.variantCount > 1) {
                items.variants.first().vTitle ?: ""
            } else if (items.articleName != null) {
                items.articleName
            } else if (items.title != null) {
                items.title
            } else {
                items.sku ?: ""
            }
            return productName
        }

        fun getProductFinalPrice(productItem: Products): Double {
            return if (productItem.variantCount > 1)
                productItem.variants[0].finalPrice
            else productItem.finalPrice
        }

        fun getProductRegularPrice(productItem: Products): Double {
            return if (productItem.variantCount > 1)
                productItem.variants[0].regularPrice
            else productItem.regularPrice
        }

    }
}
