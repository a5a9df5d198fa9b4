package com.mobile.gro247.utility

import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce

/** The products of a search answer, as the product list's grid and count take them. */
object SearchProductsExtractor {
    fun extractProducts(response: SearchWithFallbackResponce?): List<Products>? =
        response?.response?.products
}
