/*
 * Uses the same "line_item" key, but as a list of TransactionLineItem objects, so the arrays nest.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TransactionLineItems (
    @SerializedName("line_item")
    var lineItem : ArrayList<TransactionLineItem> = ArrayList()
): Serializable
