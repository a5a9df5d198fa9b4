/*
 * Top-level reply: "data" leads to products, then items, then cross-sell lists, alongside any
 * "errors" entries.
 */
package com.mobile.gro247.model.products.youmaylike

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class YouMayLikeResponse (

    @SerializedName("data") val data: YouMayLikeResponseData,
    @SerializedName("errors") val errors: List<ErrorResponse>
)
