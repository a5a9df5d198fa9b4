/*
 * Maps a JSON object's firstname key, which defaults to an empty string.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("firstname")
    val firstname: String = ""
)
