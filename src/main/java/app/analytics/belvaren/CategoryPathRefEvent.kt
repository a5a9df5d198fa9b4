/*
 * A category path whose reference type is set to TypeId instead of None.
 */
package app.analytics.belvaren

import com.belvaren.sdk.internal.enums.ReferenceType

class CategoryPathRefEvent : CategoryPath {
    constructor(categoryPath: String) : super(categoryPath) {
        linkGeneratorType = ReferenceType.TypeId
    }
}
