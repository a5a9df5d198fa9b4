/*
 * Records a category page hit with its category path and page type, passing an empty request id
 * and the CategoryPageHit action to the base.
 */
package app.analytics.belvaren

import com.belvaren.sdk.internal.enums.AnalyticsActionType
import com.belvaren.sdk.internal.enums.PageType

class CategoryPageHitEvent : AnalyticsEvent {
    /**
     * Nullable only by declaration; the single constructor always sets it.
     */
    var categoryPath: CategoryPath? = null
    var pageType: PageType? = null

    constructor(
        uid: String,
        visitType: String,
        categoryPath: CategoryPath,
        pageType: PageType
    ) : super(uid, visitType, "", AnalyticsActionType.CategoryPageHit) {
        this.categoryPath = categoryPath
        this.pageType = pageType
    }
}
