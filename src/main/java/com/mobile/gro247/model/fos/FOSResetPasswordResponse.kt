/*
 * Gson response wrapper for a ResetPasswordWithMobile result from "data" and the "errors" list,
 * which Gson stores in the field named error.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class FOSResetPasswordResponse(
    @SerializedName("data")
    val data : ResetPasswordWithMobile,
    @SerializedName("errors")
    val error : List<ErrorResponse>
)
