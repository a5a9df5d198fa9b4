/*
 * Gson-mapped facet bucket carrying a display name, the filter parameter it applies, its position
 * and a level.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

    /**
     * values is List<Any>, so Gson fills it with whatever element types the JSON holds; level is
     * numeric here, unlike Breadcrumb's text level.
     */
    data class Bucket(
        @SerializedName("values") var values: List<Any>,
        @SerializedName("position") var position: Int,
        @SerializedName("displayName") var displayName: String,
        @SerializedName("filterParam") var filterParam: String,
        @SerializedName("level") var level: Int,
        @SerializedName("multiLevelField") var multiLevelField: String) : Serializable
