package com.mobile.gro247.base

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.AnalyticsManager
import com.mobile.gro247.analytics.FirebaseAnalyticsManager

/**
 * Base of the view models that report analytics: they hand it their event-log and user-analytics
 * managers.
 */
abstract class BaseAnalyticsViewModel(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /** A consent dialog's event (its impression or a click), with the dialog's label. */
    fun trackEvent(eventName: String, labelName: String, consentAction: String) =
        firebaseAnalyticsManager.logEvent(eventName, AnalyticsBundles.buildConsentBundle(labelName, consentAction))
}
