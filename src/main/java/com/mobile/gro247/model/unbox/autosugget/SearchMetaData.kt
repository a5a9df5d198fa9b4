/*
 * Gson maps the JSON keys status, queryTime and queryParams onto these mutable properties.
 */
package com.mobile.gro247.model.unbox.autosugget

import com.google.gson.annotations.SerializedName

data class SearchMetaData(
    @SerializedName("status")
    var status: Int,

    @SerializedName("queryTime")
    var queryTime: Int,

    @SerializedName("queryParams")
    var queryParams: QueryParams
)
