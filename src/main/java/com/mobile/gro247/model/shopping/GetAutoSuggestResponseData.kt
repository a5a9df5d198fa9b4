/*
 * Sits under data, wrapping the autoSuggest object of suggested items.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class GetAutoSuggestResponseData(
    @SerializedName("autoSuggest")
    val autoSuggest: AutoSuggestData
)
