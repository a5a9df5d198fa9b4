/*
 * Carries the stored fields of one created return, each filled from the JSON key named in its
 * annotation.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotated keys, not the property names; createdAt and updatedAt stay unparsed
 * strings.
 */
data class CreateReturnData(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("entity_id")
    val entityId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("increment_id")
    val incrementId: String,
    @SerializedName("is_cutomer")
    val isCutomer: Boolean,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("rma_reason")
    val rmaReason: String,
    @SerializedName("rma_status")
    val rmaStatus: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
