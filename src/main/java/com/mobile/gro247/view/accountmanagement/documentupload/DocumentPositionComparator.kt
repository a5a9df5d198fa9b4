package com.mobile.gro247.view.accountmanagement.documentupload

import com.mobile.gro247.model.registration.DocumentTypes

// Sort ascending document types based on position
class DocumentPositionComparator : Comparator<DocumentTypes?> {
    /**
     * compareValues puts a null type or null position before any set value.
     */
    override fun compare(o1: DocumentTypes?, o2: DocumentTypes?): Int =
        compareValues(o1?.position, o2?.position)
}
