/*
 * Carries a total count, an achievement kept as text and the active category strings.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class UniqueCategories(
    @SerializedName("total")
    val total: Int,
    @SerializedName("achievement")
    val achievement: String,
    @SerializedName("active")
    val active: List<String>
)
