package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * Wraps the admin mobile OTP result under the exposed name data.
 */
data class MobileLoginData(
    @SerializedName("generateAdminMobileOtp")
    val data: GenerateAdminMobileOtp
)
