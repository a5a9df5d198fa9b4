/*
 * Describes one business document as Gson reads it, with every field, even id and created_at, kept
 * as a String.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class BusinessDocumentDetails(
    @SerializedName("id")
    val id: String,

    @SerializedName("document_url")
    val document_url: String,

    @SerializedName("document_type_id")
    val document_type_id: String,

    @SerializedName("document_reject_message")
    val document_reject_message: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("registration_number")
    val registration_number: String,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("tax_office")
    val taxOffice: String,

    )
