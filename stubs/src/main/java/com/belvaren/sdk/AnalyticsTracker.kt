// Stand-in for the search-analytics SDK (not served by any registry here): only the members the app calls.
package com.belvaren.sdk

import android.content.Context
import app.analytics.belvaren.VisitInfo
import app.prefs.session.UserSession

/**
 * The SDK's tracker for one site key and API key. The visit (visitor id and visit type) is the
 * one [UserSession] keeps in the SDK's shared preferences. No sender is served here, so tracked
 * events are kept in [pending] and no handler is called.
 */
class AnalyticsTracker(val siteKey: String?, val apiKey: String?, context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    /** The current visit: the stored visitor id, created on first use. */
    fun getUserId(): VisitInfo = UserSession.loadUserInfo(appContext)

    /** Queues [event] for this tracker's site key. */
    fun track(event: Any, handler: callbacks.CompletionHandler) {
        synchronized(pending) { pending.add(Pair(siteKey, event)) }
    }

    companion object {
        /** Events tracked so far, with the site key they were tracked for. */
        @JvmStatic
        val pending: MutableList<Pair<String?, Any>> = ArrayList()
    }
}
