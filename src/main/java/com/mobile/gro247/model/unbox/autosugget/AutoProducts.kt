/*
 * Holds one auto-suggest entry from a JSON response. Gson binds each annotated property to the key
 * named in its SerializedName annotation, so renaming a Kotlin property leaves its JSON key
 * unchanged. Besides product data such as sku, price, title, image and variants, the entry carries
 * ranking numbers like score, clicks, carts, orders and revenues, plus a view-more flag.
 */
package com.mobile.gro247.model.unbox.autosugget

import com.google.gson.annotations.SerializedName

/**
 * The first thirteen properties and isViewMore are var so callers can change them after parsing,
 * while the feed and ranking fields are val. isViewMore has no SerializedName, so under Gson's
 * default naming it matches the key isViewMore. As a data class, equals and copy cover every
 * property, the flag included.
 */
data class AutoProducts(
    @SerializedName("sku")
    var sku: String,
    @SerializedName("price")
    var price: Double,
    @SerializedName("title")
    var title: String,
    @SerializedName("smallImage")
    var smallImage: String,
    @SerializedName("articleName")
    var articleName: String,
    @SerializedName("autosuggest")
    var autosuggest: String,
    @SerializedName("uniqueId")
    var uniqueId: String,
    @SerializedName("categoryPath")
    var categoryPath: List<String>,
    @SerializedName("variantTotal")
    var variantTotal: Int,
    @SerializedName("score")
    var score: Double,
    @SerializedName("variantCount")
    var variantCount: Int,
    @SerializedName("variants")
    var variants: List<AutoVariants>,
    @SerializedName("doctype")
    var doctype: String,

    @SerializedName("categoryPathWithComma_in")
    val categoryPathWithComma_in: List<String>,
    @SerializedName("revenues_belvaren_double")
    val revenues_belvaren_double: Double,
    @SerializedName("source_belvaren_fields")
    val source_belvaren_fields: List<String>,
    @SerializedName("carts_belvaren_double")
    val carts_belvaren_double: Double,
    @SerializedName("suggestion_length_belvaren_double")
    val suggestion_length_belvaren_double: Double,
    @SerializedName("orders_belvaren_double")
    val orders_belvaren_double: Double,
    @SerializedName("clicks_belvaren_double")
    val clicks_belvaren_double: Double,
    @SerializedName("timeStamp_belvaren")
    val timeStamp_belvaren: Long,
    @SerializedName("brandName_in")
    val brandName_in: List<String>,
    @SerializedName("autosuggest_unstemmed")
    val autosuggest_unstemmed: String,
    @SerializedName("frequency_belvaren_double")
    val frequency_belvaren_double: Double,
    @SerializedName("belvarenFeedId")
    val belvarenFeedId: String,
    @SerializedName("hits_belvaren_double")
    val hits_belvaren_double: Double,
    @SerializedName("parent_belvaren")
    val parent_belvaren: Boolean,

    var isViewMore:Boolean
)
