// Stand-in for the search-analytics SDK (not served by any registry here): only the members the app calls.
package events

import com.belvaren.sdk.internal.enums.RecsV2PageType
import com.belvaren.sdk.internal.enums.Widget

/** What every tracked event carries: the visitor id and the visit type. */
abstract class TrackedEvent(val uid: String, val visitType: String)

/** A product added to the cart from a product list. */
class ProductAddEvent(
    uid: String,
    visitType: String,
    val requestId: String,
    val productId: String,
    val qty: Int
) : TrackedEvent(uid, visitType)

/** A cart item whose quantity was set. */
class CartEvent(
    uid: String,
    visitType: String,
    val productId: String,
    val qty: Int
) : TrackedEvent(uid, visitType)

/** A product picked from a recommendation widget or a result page. */
class RecommendationEvent(
    uid: String,
    visitType: String,
    val requestId: String,
    val productId: String,
    val pageType: RecsV2PageType,
    val widget: Widget? = null,
    val searchString: String? = null
) : TrackedEvent(uid, visitType)
