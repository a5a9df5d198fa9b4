/*
 * Orders document types by ascending position, with null positions first: positions 2 and 1 become
 * 1, 2.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.DocumentTypes

class DocumentPositionComparator : Comparator<DocumentTypes> {
    override fun compare(o1: DocumentTypes?, o2: DocumentTypes?): Int {
        return  compareValues(o1?.position, o2?.position)
    }
}
