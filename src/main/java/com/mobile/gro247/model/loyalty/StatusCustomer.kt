/*
 * Holds a loyalty status reply mapped by Gson from the keys success, code, message, total and
 * success_count; every field is nullable and starts as null.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StatusCustomer(
    @SerializedName("success") var success: String? = null,
    @SerializedName("code") var code: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("total") var total: String? = null,
    @SerializedName("success_count") var successCount: String? = null

) : Serializable
