/*
 * Holds the outlet type data that Gson reads from a response's "data" key.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class RegistrationOutletTHTypeResponse(
    @SerializedName("data")
    val data: OutletTypeThData
)
