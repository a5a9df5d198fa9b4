/*
 * Gson maps an admin reset OTP validation reply into its "data" payload and an "errors" list.
 */
package com.mobile.gro247.model.fos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

@Keep
data class AdminValidateResetOtpResponse(
    @SerializedName("data") val data: ResetValidateOtpData,
    @SerializedName("errors") val error: List<ErrorResponse>,
)
