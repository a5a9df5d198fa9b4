/*
 * Wraps the object Gson reads from the "generateAdminTokenWithMobile" key.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class ValidateOtpData(
    @SerializedName("generateAdminTokenWithMobile") val data: AdminValidateOtp
)
