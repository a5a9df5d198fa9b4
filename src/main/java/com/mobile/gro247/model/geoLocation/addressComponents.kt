/*
 * One address part, with its long and short names and the type tags that classify it.
 */
package com.mobile.gro247.model.geoLocation

import com.google.gson.annotations.SerializedName

data class addressComponents(

    @SerializedName("long_name")
    val long_name : String,

    @SerializedName("short_name")
    val short_name : String,

    @SerializedName("types")
    val types : ArrayList<String>
)
