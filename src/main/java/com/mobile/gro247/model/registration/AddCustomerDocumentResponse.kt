/*
 * Top-level reply for adding a customer document: data wraps addCustomerDocument, and errors holds
 * error entries.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AddCustomerDocumentResponse(
    @SerializedName("data")
    val data: AddCustomerDocumentData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
