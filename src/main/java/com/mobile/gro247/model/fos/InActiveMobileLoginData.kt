/*
 * Unwraps the generateOtpForInActiveUser JSON key into the data field.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class InActiveMobileLoginData(
    @SerializedName("generateOtpForInActiveUser")
    val data: InActiveGenerateAdminMobileOtp
)
