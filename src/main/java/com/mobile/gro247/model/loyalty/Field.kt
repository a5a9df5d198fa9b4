package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One custom field of a loyalty record: its name and value.
 */
data class Field(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null
) : Serializable
