/*
 * Gson reads the html key into one string.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class ShortDescriptionData(
    @SerializedName("html") val html: String
)
