/*
 * Gson response wrapper holding a ChangeEmployeePasswordData result under "data" and any errors
 * from the "errors" key.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class FosChangePasswordResponse(
    @SerializedName("data")
    val data : ChangeEmployeePasswordData,
    @SerializedName("errors")
    val errors : List<ErrorResponse>
)
