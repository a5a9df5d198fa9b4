/*
 * Pairs a category name with its current_count, which Gson parses as a Double.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class OutletCategoryModel(
    @SerializedName("category")
    val category : String,
    @SerializedName("current_count")
    val current_count : Double,
)
