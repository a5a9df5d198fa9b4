/*
 * Sends a global_page_info analytics event that carries the given page name and category.
 */
package com.mobile.gro247.base

import android.os.Bundle

suspend fun logGlobalInfoBody(pagename: String, category: String,model: BaseHomeViewModel) {
    // Only the page name and category vary. Site section, country, language and device type are
    // fixed, and the sub-category and user info are sent as empty strings.
    val params = Bundle().apply {
        putString("page_name", pagename)
        putString("site_section", "HomeScreen")
        putString("page_primary_category", category)
        putString("page_sub_category", "")
        putString("country", "Thailand")
        putString("page_language", "en-us")
        putString("device_type", "Mobile")
        putString("global_user_info", "")
    }
    model.baseFirebaseAnalyticsManager.logEvent("global_page_info", params)
}
