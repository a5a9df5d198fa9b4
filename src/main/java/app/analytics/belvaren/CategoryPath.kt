/*
 * Holds a category path string whose reference type defaults to None, while the init block moves
 * the category type from None to Path.
 */
package app.analytics.belvaren

import com.belvaren.sdk.internal.enums.CategoryType
import com.belvaren.sdk.internal.enums.ReferenceType

open class CategoryPath(categoryPath: String) {
    var path: String = categoryPath
    var linkGeneratorType: ReferenceType = ReferenceType.None
    var categoryType: CategoryType = CategoryType.None

    init {
        categoryType = CategoryType.Path
    }
}
