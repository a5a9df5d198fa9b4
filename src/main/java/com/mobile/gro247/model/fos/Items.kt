package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * One category of the "categories" list; any key may be absent, so all are nullable.
 */
data class Items(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
)
