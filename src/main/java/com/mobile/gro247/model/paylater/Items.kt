/*
 * Describes one invoice line as Gson maps it from JSON, each property named after its JSON key.
 */
package com.mobile.gro247.model.paylater

import com.google.gson.annotations.SerializedName

/**
 * All ten fields, amounts and dates included, are Strings, so any arithmetic or date comparison
 * must parse them first.
 */
data class Items (
    @SerializedName("document_number") val document_number : String ,
    @SerializedName("document_date") val document_date : String ,
    @SerializedName("order_date") val order_date : String ,
    @SerializedName("due_date") val due_date : String ,
    @SerializedName("amount") val amount : String ,
    @SerializedName("paid_amount") val paid_amount : String ,
    @SerializedName("balance") val balance : String ,
    @SerializedName("delivery_date") val delivery_date : String ,
    @SerializedName("order_id") val order_id : String ,
    @SerializedName("payByPointsRequestStatus") val payByPointsRequestStatus : String
)
