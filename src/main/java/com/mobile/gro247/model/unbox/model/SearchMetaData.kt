/*
 * Groups the status and queryTime strings with nested QueryParams and Fallback objects; fallback
 * alone is a read-only val, the rest are var.
 */
package com.mobile.gro247.model.unbox.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SearchMetaData(
    @SerializedName("status")
    var status: String,
    @SerializedName("queryTime")
    var queryTime: String,
    @SerializedName("queryParams")
    var queryParams: QueryParams,
    @SerializedName("fallback")
    val fallback: Fallback
):Serializable
