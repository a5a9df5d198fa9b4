package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * Same shape as the categories model: total, achievement text and active principal strings.
 */
data class UniquePrincipals(
    @SerializedName("total")
    val total: Int,
    @SerializedName("achievement")
    val achievement: String,
    @SerializedName("active")
    val active: List<String>)
