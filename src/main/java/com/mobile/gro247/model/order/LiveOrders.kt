/*
 * Wraps the customerOrders object found inside the response's data field.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class LiveOrders(
    @SerializedName("customerOrders") val customerOrders: CustomerOrders
)
