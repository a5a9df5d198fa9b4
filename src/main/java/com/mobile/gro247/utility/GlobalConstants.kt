package com.mobile.gro247.utility

/** Keys shared by screens that hand values to each other in a bundle. */
object GlobalConstants {
    /** The order number, as the select-modify screen puts it in the bundle for the modify screens. */
    const val ORDER_ID = "orderID"
}
