/*
 * Holds a banner's link settings as read by Gson, mapping hyphenated keys such as multiple-product
 * onto camelCase properties.
 */
package com.mobile.gro247.model.promotion.banner

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so a Kotlin caller must pass all ten. The four multi-target fields
 * (products, brands, sellers, categories) are lists, while the rest are single strings.
 */
data class BannerURLData(

    @SerializedName("setting")
    val setting: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("default")
    val default: String,

    @SerializedName("multiple-product")
    val multipleProduct: ArrayList<String>,

    @SerializedName("search")
    val search: String,

    @SerializedName("brand")
    val brand: ArrayList<String>,

    @SerializedName("category")
    val category: String,

    @SerializedName("product")
    val product: String,

    @SerializedName("seller")
    val seller: ArrayList<String>,

    @SerializedName("multiple-category")
    val multiplecategory: ArrayList<String>
)
