/*
 * Gson-mapped result of the mobile-number check, read from the "isMobileAvailable" object. It
 * reports whether the number and a password exist, whether an OTP went out and its expiry, and
 * lockout state, login-attempt counts and consent as an Int.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class IsMobileAvailable(
    @SerializedName("is_mobile_available")
    val isMobileAvailable: Boolean,
    @SerializedName("is_password_available")
    val is_password_available: Boolean,
    @SerializedName("otp_sent")
    val otpSent: Boolean,
    @SerializedName("otp_expiry")
    val otp_expiry: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("is_account_locked")
    val is_account_locked: Boolean,
    @SerializedName("login_attempt_config")
    val login_attempt_config: Int,
    @SerializedName("login_count")
    val login_count: Int,
    @SerializedName("is_consent_accepted")
    val is_consent_accepted: Int
)
