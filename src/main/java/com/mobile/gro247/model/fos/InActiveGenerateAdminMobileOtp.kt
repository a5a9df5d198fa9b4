/*
 * Carries the OTP-generation result for an inactive user: whether a mobile is available, whether
 * the OTP was sent, its expiry, and __typename.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class InActiveGenerateAdminMobileOtp(
    @SerializedName("is_mobile_available")
    val is_mobile_available: Boolean,
    @SerializedName("otp_sent")
    val otp_sent: Boolean,
    @SerializedName("otp_expiry")
    val otp_expiry: Long,
    @SerializedName("__typename")
    val __typename: String
)
