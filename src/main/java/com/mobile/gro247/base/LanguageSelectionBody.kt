/*
 * Logs a language_selected analytics event, with a bundle built from the chosen language's name
 * and code.
 */
package com.mobile.gro247.base

import com.mobile.gro247.analytics.AnalyticsBundles

suspend fun languageSelectionBody(model:BaseHomeViewModel, languageName: String, languageCode: String) {
    val languageBundle = AnalyticsBundles.buildLanguageBundle(languageName, languageCode)
    model.baseFirebaseAnalyticsManager.logEvent("language_selected", languageBundle)
}
