package app.analytics.belvaren

import java.util.Date

/**
 * A visit metadata class. The visit type starts as "first_time".
 */
class VisitInfo(val id: String, expiry: Date) {
    /**
     * The expiry passed in is always stored; the visit type can be changed later.
     */
    var visitType: String? = "first_time"
    var expiry: Date? = null

    init {
        this.expiry = expiry
    }
}
