/*
 * Wraps the sub-outlet type data that Gson reads from the "data" key.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class RegistrationSubOutletTHTypeResponse(
    @SerializedName("data")
    val data: SubOutletTypeThData
)
