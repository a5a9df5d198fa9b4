/*
 * Response with the document types under "data" and one Error object under the singular key
 * "error".
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class RegistrationGetDocumentTypesResponse(

    @SerializedName("data")
    val data: DocumentTypesData,
    @SerializedName("error")
    val error: Error
)
