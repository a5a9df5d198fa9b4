/*
 * Gson maps the reply's "data" object to ResponseData and its "errors" array to ErrorResponse
 * entries, kept Serializable.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse
import java.io.Serializable

data class CmsBlockResponse(
        @SerializedName("data")
        val data: ResponseData,
        @SerializedName("errors")
        val error: List<ErrorResponse>
        ) : Serializable
