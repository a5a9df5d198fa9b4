// Stand-in for the search-analytics SDK (not served by any registry here): only the members the app calls.
package events

/** One line of a placed order: the product, its quantity and the line's price. */
class OrderEvent(
    uid: String,
    visitType: String,
    val productId: String,
    val qty: Int,
    val price: Double
) : TrackedEvent(uid, visitType)
