/*
 * Holds a titled result count from JSON, with num_results kept as text.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class ItemsDetails(
    @SerializedName("title")
    val title: String,
    @SerializedName("num_results")
    val num_results: String
)
