// Stand-in for the search-analytics SDK (not served by any registry here): only the members the app calls.
package belvaren

import events.TrackedEvent

/** A click on an auto-suggest entry. */
class BelvarenEvent(
    uid: String,
    visitType: String,
    val requestId: String,
    val pid: String?,
    val query: String?,
    val autosuggestType: String?,
    val internalQuery: String?,
    val rank: Int
) : TrackedEvent(uid, visitType)
