/*
 * Gson-mapped response holding the live orders payload under data, plus a list of errors.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class LiveOrderDetailsResponse(
    @SerializedName("data") val data: LiveOrders,
    @SerializedName("errors") val error: List<ErrorResponse>
)
