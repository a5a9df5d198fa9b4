/*
 * Pairs a status string with a numeric value read from JSON.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class TaskModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("value")
    val value: Double
)
