/*
 * Gson-mapped category entry that pairs a numeric id, defaulting to 0, with a name.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class PrincipalCategoryModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String,
)
