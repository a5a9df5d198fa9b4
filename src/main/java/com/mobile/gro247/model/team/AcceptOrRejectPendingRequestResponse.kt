/*
 * Pairs the accept-or-reject result under data with any error entries under errors, as one
 * Gson-parsed reply.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class AcceptOrRejectPendingRequestResponse(
    @SerializedName("data")
    val data: AcceptOrRejectPendingRequest,

    @SerializedName("errors")
    val errors: List<ErrorResponse>,

)
