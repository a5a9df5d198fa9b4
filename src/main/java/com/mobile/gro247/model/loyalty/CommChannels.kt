/*
 * Gson model for one communication channel: its type and value, and whether it is primary and
 * verified.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class CommChannels(
    @SerializedName(value = "type") var type: String? = null,
    @SerializedName(value = "value") var value: String? = null,
    @SerializedName(value = "primary") var primary: Boolean? = null,
    @SerializedName(value = "verified") var verified: Boolean? = null
)
