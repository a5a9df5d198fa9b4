/*
 * Holds one address result mapped by Gson: its full formatted text, its component parts, and
 * geometry that nests the coordinates.
 */
package com.mobile.gro247.model.geoLocation

import com.google.gson.annotations.SerializedName

data class GeoAddress(
    @SerializedName("formatted_address")
    val formatted_address: String,

    @SerializedName("address_components")
    val address_components: List<addressComponents>,

    @SerializedName("geometry")
    val geometry : Geometry

    )
