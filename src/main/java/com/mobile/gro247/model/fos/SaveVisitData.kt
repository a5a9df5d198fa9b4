/*
 * Gson reads a saved visit's id and status from JSON.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class SaveVisitData(
    @SerializedName("visit_id")
    val visitId: String,
    @SerializedName("status")
    val status: String,
)
