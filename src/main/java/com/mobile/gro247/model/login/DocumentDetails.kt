/*
 * Gson model of one document record with its status and reject message; most JSON keys keep
 * snake_case names, while created_at and tax_office map to camelCase properties.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java object serialization.
 */
data class DocumentDetails(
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

    ) : Serializable
