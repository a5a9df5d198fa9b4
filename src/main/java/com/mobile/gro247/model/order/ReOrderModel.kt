/*
 * Gson model whose one salesOrder key holds the whole order as a ReSalesOrder.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class ReOrderModel(
    @SerializedName("salesOrder") val salesOrder: ReSalesOrder,
)
