/*
 * Gson model for the zones read from the serviceableZones array.
 */
package com.mobile.gro247.model.geoLocation

import com.google.gson.annotations.SerializedName

data class PakServiceableArea(
    @SerializedName("serviceableZones")
    val serviceableZones : List<ServiceableZone>,

    )
