/*
 * Carries a success flag, code and message, with code kept as a string, unlike
 * StatementCustomerStatus.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * warnings defaults to a new Warnings object rather than null, though it may still be set to null.
 */
data class StatementItemStatus(
    @SerializedName("success")
    var success: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("warnings")
    var warnings: Warnings? = Warnings()
) : Serializable
