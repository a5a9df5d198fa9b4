/*
 * Gson reads the "generateAdminResetTokenWithMobile" object into a ResetAdminValidateOtp token
 * holder.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class ResetValidateOtpData(
    @SerializedName("generateAdminResetTokenWithMobile")
    val data: ResetAdminValidateOtp
    )
