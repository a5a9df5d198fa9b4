package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.unbox.items.Recommendations

// Orders recommendations by descending unx_popularity_bestseller for the best seller list
class BestSellerComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Arguments are swapped so higher popularity sorts first; any non-Recommendations element
        // throws ClassCastException.
        return compareValues(
            (o2 as Recommendations).unx_popularity_bestseller,
            (o1 as Recommendations).unx_popularity_bestseller
        )
    }
}
