/*
 * Gson fills one JSON object with its name, display name and position strings and one nested
 * RangeValues object.
 */
package com.mobile.gro247.model.unbox.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields reflectively, so a missing JSON key can still leave one of these non-null
 * properties null.
 */
@Keep
data class RangeListFaces(
    @SerializedName("facetName")
    var facetName: String,
    @SerializedName("values")
    var values: RangeValues,
    @SerializedName("displayName")
    var displayName: String,
    @SerializedName("position")
    var position: String
):Serializable
