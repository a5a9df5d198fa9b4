/*
 * Records a search impression: the query and the product ids shown for it, under the
 * SearchImpression action.
 */
package app.analytics.belvaren

import com.belvaren.sdk.internal.enums.AnalyticsActionType

class SearchImpressionEvent(
    uid: String,
    visitType: String,
    requestId: String,
    query: String,
    productIds: Array<String>
) : AnalyticsEvent(
    uid,
    visitType,
    requestId,
    AnalyticsActionType.SearchImpression
) {
    /**
     * Nullable by type, but init always sets it from the non-null query parameter.
     */
    var query: String? = null
    var productIds: Array<String>

    init {
        this.query = query
        this.productIds = productIds
    }
}
