/*
 * Maps a JSON record holding an enable flag, a version, start and end dates kept as unparsed
 * strings, and a title and description.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class BlackoutConsent(
    @SerializedName("isEnable")
    val isEnable: Boolean,
    @SerializedName("version")
    val version: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
