/*
 * Base class carrying the uid, visit type, request id and action type of an analytics event.
 */
package app.analytics.belvaren

import com.belvaren.sdk.internal.enums.AnalyticsActionType

abstract class AnalyticsEvent(
    var uid: String,
    var visitType: String,
    var requestId: String,
    var actionType: AnalyticsActionType
)
