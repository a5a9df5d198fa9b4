/*
 * Gson maps a zipcode check reply: "data" leads to isServiceableArea's Boolean, and "errors"
 * becomes a list of ErrorResponse.
 */
package com.mobile.gro247.model.newux.onboard.zipcode

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ServiceableArea(
    @SerializedName("data") val data: isServiceableArea,
    @SerializedName("errors") val errors: List<ErrorResponse>
)
