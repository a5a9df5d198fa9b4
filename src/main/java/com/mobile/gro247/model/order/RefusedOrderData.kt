/*
 * Holds the orderRefused JSON array as a list of RefusedOrder entries.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class RefusedOrderData (
    @SerializedName("orderRefused")
    val orderRefused:ArrayList<RefusedOrder>
)
