/*
 * One city entry with its name and code, read by Gson from the JSON keys.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class CityItems(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code:String,
    @SerializedName("__typename")
    val __typename:String
)
