/*
 * OTP request result: whether the mobile number is available, whether an OTP was sent, and its
 * expiry as a Long.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class GenerateAdminMobileOtp(
    @SerializedName("is_mobile_available")
    val is_mobile_available: Boolean,
    @SerializedName("otp_sent")
    val otp_sent: Boolean,
    @SerializedName("otp_expiry")
    val otp_expiry: Long,
)
