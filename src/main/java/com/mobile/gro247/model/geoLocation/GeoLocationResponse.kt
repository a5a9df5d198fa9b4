/*
 * Top-level Gson envelope with a status code and message, where the JSON key response-data fills
 * locatonAddress.
 */
package com.mobile.gro247.model.geoLocation

import com.google.gson.annotations.SerializedName

data class GeoLocationResponse (
    @SerializedName("statusCode")
    val statusCode : Int,

    @SerializedName("statusMessage")
    val statusMessage : String,


    @SerializedName("response-data")
    val locatonAddress : LocationData


)
