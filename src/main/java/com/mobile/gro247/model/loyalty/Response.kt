/*
 * Wraps a status detail and a customer record taken from the top-level status and customer JSON
 * keys.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Response(
    @SerializedName("status")
    val status: StatusDetail,
    @SerializedName("customer")
    val customer: Customer



    ): Serializable
