/*
 * Gson model of an OTP validation result, holding message text, a customer id and a token, with
 * flags for deactivation, a pending reactivation request and account lock; JSON is_account_locked
 * maps to isAccountLocked.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class ValidateOtp(

    @field:SerializedName("response")
	val response: String,

    @field:SerializedName("msg")
	val msg: String,

    @SerializedName("is_deactive") val is_deactive : Boolean,

    @field:SerializedName("customer_id")
	val customer_id: Int,

    @field:SerializedName("token")
	val token: String,

    @SerializedName("reactivation_request_exist") val reactivation_request_exist : Boolean,


    @field:SerializedName("is_account_locked")
    val isAccountLocked: Boolean

)
