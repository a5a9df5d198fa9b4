/*
 * Defines a comparator that sorts Recommendations by a single popularity field.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.unbox.items.Recommendations

// Orders by bestseller popularity, highest first
class BestsellerComparator: Comparator<Recommendations> {
    override fun compare(p0: Recommendations, p1: Recommendations): Int {
        // Comparing p1 against p0 reverses natural order, so 9 sorts before 3.
        return p1.unx_popularity_bestseller.compareTo(p0.unx_popularity_bestseller)
    }
}
