/*
 * Gson reads an outlet-details reply into its data object and the list under errors.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class OutletDetailsResponse(
    @SerializedName("data")
    val data : GetOutletDetailsData,
    @SerializedName("errors")
    val error : List<ErrorResponse>
)
