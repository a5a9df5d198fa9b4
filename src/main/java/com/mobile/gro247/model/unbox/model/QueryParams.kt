/*
 * Holds a set of query parameters as one Gson-mapped data class that can be read from or written
 * to JSON. Each property's @SerializedName supplies the exact JSON key, including dotted and
 * hyphenated keys that cannot be Kotlin identifiers. Almost every value is kept as a String, even
 * numeric-looking ones such as start and rows.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The default of originalq applies only when the object is built through the Kotlin constructor.
 * Because filterParam is typed Any, Gson fills it with whatever JSON shape arrives, and Java
 * serialization of the whole object succeeds only if that runtime value is itself Serializable.
 */
data class QueryParams(
    @SerializedName("log.response")
    var logresponse: String,
    @SerializedName("module.exclude")
    var moduleexclude: String,
    @SerializedName("alternate.op")
    var alternateop: String,
    @SerializedName("q.op")
    var qop: String,
    @SerializedName("variants")
    var variants: String,
    @SerializedName("variants.count")
    var variantscount: String,
    @SerializedName("req.rm.promotionEngine")
    var reqrmpromotionEngine: String,
    @SerializedName("selectedfacet")
    var selectedfacet: String,
    @SerializedName("facet.multiselect")
    var facetmultiselect: String,
    @SerializedName("original.q")
    var originalq: String = "",
    @SerializedName("start")
    var start: String,
    @SerializedName("currentPageNum")
    var currentPageNum: String,
    @SerializedName("fallback.method")
    var fallbackmethod: String,
    @SerializedName("req.rm.asterix")
    var reqrmasterix: String,
    @SerializedName("rows")
    var rows: String,
    @SerializedName("version")
    var version: String,
    @SerializedName("enableTaxonomy")
    var enableTaxonomy: String,
    @SerializedName("f.categoryPath.displayName")
    var fcategoryPathdisplayName: String,
    @SerializedName("q")
    var q: String,
    @SerializedName("f.categoryPath.max.depth")
    var fcategoryPathmaxdepth: String,
    @SerializedName("enablePf")
    var enablePf: String,
    @SerializedName("facet.multilevel")
    var facetmultilevel: String,
    @SerializedName("user.behaviour")
    var userbehaviour: String,
    @SerializedName("fallback")
    var fallback: String,
    @SerializedName("p-id")
    var pid: String,
    @SerializedName("filter")
    var filterParam: Any,
    @SerializedName("enablePopularity")
    var enablePopularity: String,
    @SerializedName("isControlledProduct")
    var isControlledProduct: Boolean
) : Serializable
