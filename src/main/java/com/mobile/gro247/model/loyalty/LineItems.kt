/*
 * Wraps the list of LineItem entries found under the JSON key line_item.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

/**
 * The default gives an empty list rather than null.
 */
data class LineItems(
    @SerializedName("line_item")
    var lineItem: ArrayList<LineItem> = arrayListOf()
)
