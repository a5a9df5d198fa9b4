/*
 * Gson-mapped analytics payload for a facet event, giving page, page type, URL, referrer and visit
 * type.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName

/**
 * facets is typed Any, so Gson writes it using the runtime type of whatever object is assigned.
 */
data class FacetAnalyticsData (
    @SerializedName("page")var page : String,
    @SerializedName("page_type")var page_type : String,
    @SerializedName("facets")var facets : Any,
    @SerializedName("url")var url : String,
    @SerializedName("referrer")var referrer : String,
    @SerializedName("visit_type")var visit_type : String

)
