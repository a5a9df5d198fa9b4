/*
 * Gson reads a category's id, name and level from same-named JSON keys.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class CategoriesInfo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("level")
    val level: Int
)
