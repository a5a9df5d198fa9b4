/*
 * Gson model pairing an items array with a summary; it is not Parcelable.
 */
package com.mobile.gro247.model.paylater

import com.google.gson.annotations.SerializedName

data class CustomerOpenItems(
    @SerializedName("items")
    val items: Array<Items>,
    @SerializedName("summary")
    val summary: Summary
)
