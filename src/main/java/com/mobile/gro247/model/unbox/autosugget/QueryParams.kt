/*
 * Holds the query parameters of an autosuggest JSON payload, mapping each dotted or camel-case
 * JSON key onto a Kotlin property that Gson fills by reflection.
 */
package com.mobile.gro247.model.unbox.autosugget

import com.google.gson.annotations.SerializedName

data class QueryParams(
    @field:SerializedName("log.response")
    var logresponse: String,
    @field:SerializedName("original.q")
    var originalq: String,
    @field:SerializedName("module.exclude")
    var moduleexclude: String,
    @field:SerializedName("popularProducts.count")
    var popularProductscount: String,
    @field:SerializedName("alternate.op")
    var alternateop: String,
    @field:SerializedName("fallback.method")
    var fallbackmethod: String,
    @field:SerializedName("req.rm.asterix")
    var reqrmasterix: String,
    @field:SerializedName("q.op")
    var qop: String,
    @field:SerializedName("popularProducts.fields")
    var popularProductsfields: String,
    @field:SerializedName("variants")
    var variants: String,
    @field:SerializedName("version")
    var version: String,
    @field:SerializedName("enableTaxonomy")
    var enableTaxonomy: String,
    @field:SerializedName("promotedSuggestions.count")
    var promotedSuggestionscount: String,
    @field:SerializedName("q")
    var q: String,
    @field:SerializedName("req.rm.promotionEngine")
    var reqrmpromotionEngine: String,
    @field:SerializedName("keywordSuggestions.count")
    var keywordSuggestionscount: String,
    @field:SerializedName("user.behaviour")
    var userbehaviour: String,
    @field:SerializedName("fields")
    var fields: String,
    @field:SerializedName("fallback")
    var fallback: String,
    @field:SerializedName("enablePopularity")
    var enablePopularity: String,
    @field:SerializedName("promotion")
    var promotion: String
)
