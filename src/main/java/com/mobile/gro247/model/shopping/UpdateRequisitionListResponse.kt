/*
 * Gson fills this from a JSON body's "data" payload, the updated requisition list item, and its
 * "errors" list.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class UpdateRequisitionListResponse(
    @SerializedName("data")
    val data: UpdateRequisitionListResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>


)
