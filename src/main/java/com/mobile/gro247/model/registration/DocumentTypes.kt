/*
 * Gson maps one document type record onto this class by its snake_case keys, including its
 * samples, guidelines and register number validation.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so any key missing from the JSON leaves its non-null
 * field null.
 */
data class DocumentTypes(
    @SerializedName("category_name") val category_name: String,
    @SerializedName("correct_sample")val correct_sample: String,
    @SerializedName("created_at")val created_at: String,
    @SerializedName("document_category_id")val document_category_id: Int,
    @SerializedName("guidelines")val guidelines: String,
    @SerializedName("id")val id: Int,
    @SerializedName("name")val name: String,
    @SerializedName("register_number_validation")val register_number_validation: String,
    @SerializedName("status")val status: String,
    @SerializedName("sub_name")val sub_name: String,
    @SerializedName("updated_at")val updated_at: String,
    @SerializedName("wrong_sample")val wrong_sample: String,
    @SerializedName("position")val position: String,
)
