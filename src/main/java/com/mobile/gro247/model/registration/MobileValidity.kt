/*
 * Gson model for mobile number availability, paired with an OTP expiry stored as a Long.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class MobileValidity(
    @SerializedName("is_mobile_available")
    val is_mobile_available: Boolean,
    @SerializedName("otp_expiry")
    val otp_expiry: Long
)
