/*
 * Holds one suggested product variant, filled by Gson from the JSON key named in each property's
 * annotation.
 */
package com.mobile.gro247.model.unbox.autosugget

import com.google.gson.annotations.SerializedName

/**
 * price and score are parsed as Double, so whole JSON numbers also fit.
 */
data class AutoVariants(
    @SerializedName("price")
    var price: Double,
    @SerializedName("sku")
    var sku: String,
    @SerializedName("categoryPath")
    var categoryPath: List<String>,
    @SerializedName("articleName")
    var articleName: String,
    @SerializedName("smallImage")
    var smallImage: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("score")
    var score: Double,
    @SerializedName("vId")
    var vId: String
)
