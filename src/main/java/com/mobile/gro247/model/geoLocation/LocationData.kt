/*
 * Response body with the JSON results list of addresses and a status string.
 */
package com.mobile.gro247.model.geoLocation

import com.google.gson.annotations.SerializedName

data class LocationData (
    @SerializedName("results")
    val result : List<GeoAddress>,

    @SerializedName("status")
    val status : String
)
