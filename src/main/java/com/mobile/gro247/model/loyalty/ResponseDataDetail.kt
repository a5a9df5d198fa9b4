/*
 * Serializable Gson wrapper that holds a single object under the response key.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseDataDetail(
    @SerializedName("response")
    val response: Response
): Serializable
