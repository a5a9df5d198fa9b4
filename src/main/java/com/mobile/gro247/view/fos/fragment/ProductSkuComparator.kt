/*
 * Orders products by their SKU's index in the fragment's focus-SKU list. An unlisted SKU gets -1
 * and sorts first: with focus [A, B], the order is X, A, B.
 */
package com.mobile.gro247.view.fos.fragment

class ProductSkuComparator(private val fragment: OutletTaskFragment) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Throws for any element that is not a Products.
        val productOne = o1 as com.mobile.gro247.model.unbox.model.Products
        val productTwo = o2 as com.mobile.gro247.model.unbox.model.Products
        return fragment.focusSkus.indexOf(productOne.sku).compareTo(
            fragment.focusSkus.indexOf(
                productTwo.sku
            )
        )
    }
}
