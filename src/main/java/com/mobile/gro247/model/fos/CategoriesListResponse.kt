/*
 * Gson maps a categories reply into its "data" payload and an "errors" list of ErrorResponse.
 */
package com.mobile.gro247.model.fos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

@Keep
data class CategoriesListResponse(
    @SerializedName("data") val data: GetCategories,
    @SerializedName("errors") val error: List<ErrorResponse>
)
