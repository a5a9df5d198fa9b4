/*
 * Records a recommendation widget impression with a page type, widget, optional widget id and
 * optional product ids. The shorter constructor delegates to the full one, so both produce the
 * same RecommendationWidgetExperienceImpression action type.
 */
package app.analytics.belvaren

import com.belvaren.sdk.internal.enums.AnalyticsActionType
import com.belvaren.sdk.internal.enums.RecsV2PageType
import com.belvaren.sdk.internal.enums.Widget

class RecsWidgetEvent : AnalyticsEvent {
    var pageType: RecsV2PageType? = null
    var widget: Widget? = null
    var widgetId: String? = null
    /**
     * Can be null when the caller passes no product ids.
     */
    var productIds: Array<String>?

    constructor(
        uid: String,
        visitType: String,
        requestId: String,
        pageType: RecsV2PageType,
        widget: Widget?,
        widgetId: String?,
        productIds: Array<String>?
    ) : super(
        uid,
        visitType,
        requestId,
        AnalyticsActionType.RecommendationWidgetExperienceImpression
    ) {
        this.pageType = pageType
        this.widget = widget
        this.widgetId = widgetId
        this.productIds = productIds
    }

    /**
     * Delegates to the full constructor with widgetId left null; the widget is then identified
     * only by its Widget value.
     */
    constructor(
        uid: String,
        visitType: String,
        requestId: String,
        pageType: RecsV2PageType,
        widget: Widget?,
        productIds: Array<String>?
    ) : this(uid, visitType, requestId, pageType, widget, null, productIds) {
    }
}
