/*
 * Gson wrapper that maps the mobileOtpValidation key to a MOBILEOTPVALIDATION object.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class MobileOtpValidationData(
    @SerializedName("mobileOtpValidation")
    val data: MOBILEOTPVALIDATION,
)
