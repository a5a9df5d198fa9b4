/*
 * Records a facets action for a search query together with its facet fields, which are held in a
 * CrashEventRecorder.
 */
package app.analytics.belvaren

import com.belvaren.sdk.internal.enums.AnalyticsActionType

class FacetsEvent : AnalyticsEvent {
    var searchQuery: String? = null
    /**
     * Declared nullable, but the only constructor always assigns it.
     */
    var facetFields: CrashEventRecorder?

    constructor(
        uid: String,
        visitType: String,
        requestId: String,
        searchQuery: String,
        facetFields: CrashEventRecorder
    ) : super(uid, visitType, requestId, AnalyticsActionType.Facets) {
        this.searchQuery = searchQuery
        this.facetFields = facetFields
    }
}
