/*
 * A list of category Items read from "items", with a nullable count read from "total_count".
 */
package com.mobile.gro247.model.fos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryItems(
    @SerializedName("items") val categoryList: ArrayList<Items>,
    @SerializedName("total_count") val totalCount: Int?,
)
