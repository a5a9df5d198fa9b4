/*
 * Coordinates are kept as strings, so callers must parse them; the JSON key lng fills long.
 */
package com.mobile.gro247.model.geoLocation

import com.google.gson.annotations.SerializedName

data class locationComponents(
    @SerializedName("lat")
    val lat : String,

    @SerializedName("lng")
    val long : String
)
