/*
 * Gson model pairing a source type with its channel.
 */
package com.mobile.gro247.model.device

import com.google.gson.annotations.SerializedName

data class SourceDetails(
    @SerializedName("type")
    val type: String,
    @SerializedName("channel")
    val channel: String,
)
