/*
 * Top-level customer group reply, with the payload under data and any errors alongside.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

/**
 * Gson reads the errors array into error, a different key from EmployeeDetailsResponse's error.
 */
data class CustomerGroupResponse(
    @SerializedName("data")
    val data: CustomerGroupData,
    @SerializedName("errors")
    val error: List<ErrorResponse>,
    )
