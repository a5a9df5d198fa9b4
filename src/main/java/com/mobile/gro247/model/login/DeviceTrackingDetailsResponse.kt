/*
 * Gson puts DataDevice under data and reads the list from the singular key error.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class DeviceTrackingDetailsResponse (

    @SerializedName("data")
    val data: DataDevice,
    @SerializedName("error")
    val error: List<ErrorResponse>
)
