/*
 * Gson fills data with the category payload and errors with any reported errors, side by side.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class GetFocusedCategoriesResponse(
    @SerializedName("data")
    val data: GetFocusedCategories,
    @SerializedName("errors")
    val errors : List<ErrorResponse>
)
