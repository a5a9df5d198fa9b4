/*
 * Response envelope pairing the delivery date data with the errors list Gson reads beside it.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class GetDeliveryDatesResponse(
        @SerializedName("data") val data: GetDeliveryDatesData,
        @SerializedName("errors") val errors: List<ErrorResponse>
)
