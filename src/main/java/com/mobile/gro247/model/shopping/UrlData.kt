/*
 * Gson model wrapping a single "url" string read from JSON.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class UrlData(
    @SerializedName("url") val url: String
)
