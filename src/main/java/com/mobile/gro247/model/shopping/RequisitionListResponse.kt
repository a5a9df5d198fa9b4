/*
 * Gson reads the top-level reply into a data payload and, beside it, a list of ErrorResponse
 * errors.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class RequisitionListResponse(
    @SerializedName("data")val data:RequisitionListResponseData,
    @SerializedName("errors")val errors:List<ErrorResponse>
)
