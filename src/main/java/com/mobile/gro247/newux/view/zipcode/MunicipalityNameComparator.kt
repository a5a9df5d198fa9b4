/*
 * Orders MunciItem values by their name's natural order, for the sorted municipality list;
 * compareValues puts a null name first.
 */
package com.mobile.gro247.newux.view.zipcode

import com.mobile.gro247.model.registration.MunciItem

internal class MunicipalityNameComparator : Comparator<MunciItem> {
    override fun compare(o1: MunciItem, o2: MunciItem): Int {
        return compareValues(o1.name, o2.name)
    }
}
