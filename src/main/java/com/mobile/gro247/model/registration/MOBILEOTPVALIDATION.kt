/*
 * Gson model holding the boolean validate flag from OTP validation.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class MOBILEOTPVALIDATION (
    @SerializedName("validate")
    val validate: Boolean
)
