/*
 * Serializable Gson model pairing a region code with its region name.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Region(
    @SerializedName("region_code")
    val regionCode: String,
    @SerializedName("region")
    val region: String
): Serializable
