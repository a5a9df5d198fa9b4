/*
 * Employee details reply, with the profile under data and any errors alongside.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

/**
 * Errors are read from the key error here, while CustomerGroupResponse reads errors.
 */
data class EmployeeDetailsResponse(
    @SerializedName("data")
    val data: EmployeeData,

    @SerializedName("error")
    val error: List<ErrorResponse>,
)
