/*
 * Holds the status code and message that Gson reads from a JSON response.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class FOSBaseDataResponse(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("statusMessage")
    val statusMessage: String,
)
