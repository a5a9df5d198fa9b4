/*
 * Wraps the delivery date result found under the "updateDeliveryDate" key.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class UpdateDeliveryDate(
    @SerializedName("updateDeliveryDate")
    val updateDeliveryDate: DeliveryDateResponse
)
