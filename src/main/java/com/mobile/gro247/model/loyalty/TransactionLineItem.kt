/*
 * Holds the "line_item" JSON array as plain strings, starting as an empty list rather than null.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TransactionLineItem(
    @SerializedName("line_item")
    var lineItem : ArrayList<String> = ArrayList()
): Serializable
