/*
 * Orders offer displays by ascending position; compareValues places null displays and null
 * positions first.
 */
package com.mobile.gro247.newux.view.offers

import com.mobile.gro247.model.offers.OfferDisplay

internal class OfferPositionComparator : Comparator<OfferDisplay> {
    override fun compare(o1: OfferDisplay?, o2: OfferDisplay?): Int {
        return compareValues(o1?.position, o2?.position)
    }
}
