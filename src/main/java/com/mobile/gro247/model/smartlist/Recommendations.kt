package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

/**
 * The sku, reason and Belvaren data come from JSON; the qty fields default locally to zero and an
 * empty position, so parsing still succeeds when the server omits them.
 */
data class Recommendations(
    @SerializedName("sku")
    val sku: String,

    @SerializedName("recommendedQty")
    var recommendedQty: Int,

    @SerializedName("recommendationReasonEn")
    var recommendationReasonEn: String,

    @SerializedName("belvarenResponse")
    val belvarenResponse: UnBoxResponse,

    @SerializedName("qtySelected")
    var qtySelected: Int = 0,

    @SerializedName("qtyTempSelected")
    var qtyTempSelected: Int = 0,

    @SerializedName("qtyTempSelectedPos")
    var qtyTempSelectedPos: String = ""
)
