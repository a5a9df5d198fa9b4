/*
 * One named zone whose boundary is kept as an encoded polyline string, not decoded here; the JSON
 * key encodedLevels fills config.
 */
package com.mobile.gro247.model.geoLocation

import com.google.gson.annotations.SerializedName

data class ServiceableZone(

    @SerializedName("zone")
    val zone : String,


    @SerializedName("encodedPolyline")
    val encodedPolyline : String,


    @SerializedName("encodedLevels")
    val config : String

)
