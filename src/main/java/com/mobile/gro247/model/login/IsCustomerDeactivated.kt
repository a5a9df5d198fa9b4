/*
 * Gson model of the isCustomerDeactivated result; customer_id parses as an Int, status and
 * reactivation_request_exist as Booleans, activation_status as text.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class IsCustomerDeactivated (
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("customer_id")
    val customer_id: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("reactivation_request_exist")
    val reactivation_request_exist: Boolean,
    @SerializedName("activation_status")
    val activation_status: String
)
