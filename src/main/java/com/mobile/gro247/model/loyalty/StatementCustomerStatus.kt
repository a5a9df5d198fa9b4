/*
 * Holds a status block read through Gson, with code parsed as an integer and the other values,
 * counts included, kept as strings.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so unset values stay null.
 */
data class StatementCustomerStatus(
    @SerializedName("success")
    var success: String? = null,
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("total")
    var total: String? = null,
    @SerializedName("success_count")
    var successCount: String? = null
) : Serializable
