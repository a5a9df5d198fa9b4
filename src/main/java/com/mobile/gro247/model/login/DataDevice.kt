/*
 * Holds the deviceTrackingDetails JSON object as resultdata when Gson parses it.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class DataDevice (
    @SerializedName("deviceTrackingDetails")
    val resultdata: ResultDevice
)
