/*
 * Upload reply: status code, message, and the image record read from the hyphenated
 * "response-data" key.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("response-data")
    val responseData: UploadImage,
)
