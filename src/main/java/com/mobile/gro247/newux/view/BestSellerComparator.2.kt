package com.mobile.gro247.newux.view

import com.mobile.gro247.model.unbox.items.Recommendations

// Orders recommendations by best-seller popularity, highest first
class BestSellerComparator : Comparator<Recommendations> {
    /**
     * o2 is passed first so that higher values sort earlier. compareValues ranks null lowest, so
     * nulls sort last.
     */
    override fun compare(o1: Recommendations, o2: Recommendations) =
        compareValues(o2.unx_popularity_bestseller, o1.unx_popularity_bestseller)
}
