package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One attribute of a transaction line item: its name and value.
 */
data class Attribute(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null
) : Serializable
