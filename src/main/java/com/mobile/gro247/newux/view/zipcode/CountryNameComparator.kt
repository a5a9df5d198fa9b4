/*
 * Orders CountryItem values by their name's natural order; compareValues puts a null name before
 * any non-null one.
 */
package com.mobile.gro247.newux.view.zipcode

import com.mobile.gro247.model.registration.CountryItem

internal class CountryNameComparator : Comparator<CountryItem> {
    override fun compare(o1: CountryItem, o2: CountryItem): Int {
        return compareValues(o1.name, o2.name)
    }
}
