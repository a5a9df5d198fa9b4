/*
 * Maps five Boolean flags from JSON; each property name repeats its serialized key exactly, and
 * none has a default, so every flag is expected in the payload.
 */
package com.mobile.gro247.model.promotion

import com.google.gson.annotations.SerializedName

data class OOBH_CONFIG(
    @SerializedName("order_cancel_otp_enable")
    val order_cancel_otp_enable: Boolean,
    @SerializedName("order_modification_otp_enable")
    val order_modification_otp_enable: Boolean,
    @SerializedName("order_otp_enable")
    val order_otp_enable: Boolean,
    @SerializedName("otp_for_credit_payment")
    val otp_for_credit_payment: Boolean,
    @SerializedName("otp_for_cod")
    val otp_for_cod: Boolean
)
