package app.listeners

/**
 * One row of the order history list that [TrackOrdersAdapter] shows: a heading or an order. The
 * view type is [TrackOrdersAdapter.TYPE_HEADING] or [TrackOrdersAdapter.TYPE_ORDER].
 */
sealed class TrackListItem(val viewType: Int)

/** A heading over the orders of one group; the flag is "true" for orders after the blackout end date. */
class DateHeaderItem(val blackoutFlag: String?) : TrackListItem(TrackOrdersAdapter.TYPE_HEADING)

/** An order row; the adapter reads the order itself from its order list by position. */
class OrderItemRow : TrackListItem(TrackOrdersAdapter.TYPE_ORDER)
