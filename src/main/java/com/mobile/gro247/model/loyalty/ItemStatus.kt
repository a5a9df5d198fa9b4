/*
 * Status record that carries success, code and message as strings, plus a nested Warnings object.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Here success and code are strings, whereas ItemStatusDetails holds an integer code.
 */
data class ItemStatus (
    @SerializedName("success")
    val success: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("warnings")
    val warnings: Warnings
): Serializable
