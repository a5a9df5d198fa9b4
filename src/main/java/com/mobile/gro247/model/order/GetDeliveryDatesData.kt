/*
 * Gson maps the JSON array under the key cart onto availableDeliveryDates.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class GetDeliveryDatesData(
    @SerializedName("cart") val availableDeliveryDates: Array<AvailableDeliveryDatesData>,
)
