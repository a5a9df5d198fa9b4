/*
 * Gson wraps the mobile OTP validation result under the JSON key data.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class RegistrationMobileOtpValidationResponse(
    @SerializedName("data")
    val data: MobileOtpValidationData
)
