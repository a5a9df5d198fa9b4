/*
 * Result of an employee password change: a status flag read from "status" and a text read from
 * "message".
 */
package com.mobile.gro247.model.fos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangeEmployeePassword(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String
)
