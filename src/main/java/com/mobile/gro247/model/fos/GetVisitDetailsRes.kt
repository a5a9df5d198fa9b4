/*
 * Holds one visit's outlet details parsed from JSON; the snake_case credit_enabled key maps to
 * creditEnabled.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * Only creditEnabled has a default, so a response without credit_enabled reads as false.
 */
data class GetVisitDetailsRes(
    @SerializedName("outlet_id")
    val outlet_id: String,

    @SerializedName("geo_compliant")
    val geo_compliant: String,

    @SerializedName("outlet_name")
    val outlet_name: String,

    @SerializedName("visit_schedule")
    val visit_schedule: String,

    @SerializedName("last_visit_ts")
    val last_visit_ts: String,

    @SerializedName("fos_status")
    val fos_status: String,

    @SerializedName("credit_enabled")
    val creditEnabled: Boolean = false

)
