/*
 * Models one invoice read by Gson. Every amount and the update time arrive as strings, so they
 * must be parsed before any arithmetic.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

/**
 * The "items" key fills invoiceItems, a mutable ArrayList of InVoiceItems, and __typename keeps
 * the JSON field of that name as a string.
 */
data class CustomerInvoices(
    @SerializedName("discount_amount")
    val discount_amount: String,
    @SerializedName("final_amount")
    val final_amount: String,
    @SerializedName("gross_amount")
    val gross_amount: String,
    @SerializedName("gross_amount_excl_tax")
    val gross_amount_excl_tax: String,
    @SerializedName("net_amount")
    val net_amount: String,
    @SerializedName("tax_amount")
    val tax_amount: String,
    @SerializedName("updated_at")
    val updated_at: String,
    @SerializedName("__typename")
    val __typename: String,
    @SerializedName("items")
    val invoiceItems: ArrayList<InVoiceItems>
)
