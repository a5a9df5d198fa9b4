/*
 * Holds a parsed auto-suggest reply that Gson fills from three JSON keys.
 */
package com.mobile.gro247.model.unbox.autosugget

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.UnBoxError

/**
 * The "errors" key fills error, the only read-only property.
 */
data class AutoSuggestResponse(
    @SerializedName("searchMetaData")
    var searchMetaData: SearchMetaData,
    @SerializedName("response")
    var response: Response,
    @SerializedName("errors")
    val error: UnBoxError
)
