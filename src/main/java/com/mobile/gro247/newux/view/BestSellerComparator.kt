/*
 * Supplies the comparison used to sort best-seller recommendations before they reach the list
 * adapter.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.unbox.items.Recommendations

// Orders recommendations by best-seller popularity, highest first.
internal class BestSellerComparator<T> : Comparator<Any> {
    override fun compare(a: Any?, b: Any?): Int {
        // Because b comes before a, higher popularity sorts first and a null popularity sorts
        // last.
        return compareValues(
            (b as Recommendations).unx_popularity_bestseller,
            (a as Recommendations).unx_popularity_bestseller
        )
    }
}
