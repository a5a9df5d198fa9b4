/*
 * Gson model of the details of one company document. Every field is read as a String from its
 * snake_case JSON key. The fields cover the document URL and type, the category and type ids and
 * names, the status and the reject message.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class DocumentDetailsData(
    @SerializedName("id")
    val id: String,
    @SerializedName("company_id")
    val company_id: String,
    @SerializedName("document_url")
    val document_url: String,
    @SerializedName("document_type")
    val document_type: String,
    @SerializedName("document_category_id")
    val document_category_id: String,
    @SerializedName("document_category_name")
    val document_category_name: String,
    @SerializedName("document_type_id")
    val document_type_id: String,
    @SerializedName("document_reject_message")
    val document_reject_message: String,
    @SerializedName("status")
    val status: String
)
