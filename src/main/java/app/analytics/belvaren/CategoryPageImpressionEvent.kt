/*
 * Records a category page impression with its request id, category path, optional page type and
 * optional category filters, fixing the action type to CategoryPageImpression.
 */
package app.analytics.belvaren

import com.belvaren.sdk.internal.enums.AnalyticsActionType
import com.belvaren.sdk.internal.enums.PageType

class CategoryPageImpressionEvent(
    uid: String,
    visitType: String,
    requestId: String,
    categoryPath: CategoryPath,
    pageType: PageType?,
    categoryFilters: Array<String>?
) : AnalyticsEvent(
    uid,
    visitType,
    requestId,
    AnalyticsActionType.CategoryPageImpression
) {
    var categoryPath: CategoryPath

    /**
     * Null when the caller passes no filters; the array reference is stored as given.
     */
    var categoryFilters: Array<String>?

    var pageType: PageType?

    init {
        this.categoryFilters = categoryFilters
        this.categoryPath = categoryPath
        this.pageType = pageType
    }
}
