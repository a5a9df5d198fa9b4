/*
 * Gson model for a category's id, name and enabled flag, all nullable and defaulting to null;
 * Serializable.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryList(
    @SerializedName(value = "id")var id: Int? = null,
    @SerializedName(value = "name")var name: String? = null,
    @SerializedName(value = "enabled")var enabled: Boolean? = null
) : Serializable
