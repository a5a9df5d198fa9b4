/*
 * Wraps the JSON location object that holds a result's coordinates.
 */
package com.mobile.gro247.model.geoLocation

import com.google.gson.annotations.SerializedName

data class Geometry (
    @SerializedName("location")
    val location : locationComponents
    )
