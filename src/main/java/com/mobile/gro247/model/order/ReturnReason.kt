/*
 * Gson model for one return reason, with its code, title and sort order; the sort order is kept as
 * a string, not a number.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class ReturnReason(
    @SerializedName("code")
    val code: String,
    @SerializedName("sort_order")
    val sortOrder: String,
    @SerializedName("title")
    val title: String
)
