/*
 * Wraps the placeOrder details, and orderId reads the nested order_number, giving null when either
 * level is absent.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class PlaceData(
    @SerializedName("placeOrder")
    val placeOrdersDetails: PlaceOrdersDetails
) {
    /** The placed order's number. */
    val orderId: String? get() = placeOrdersDetails?.order?.order_number
}
