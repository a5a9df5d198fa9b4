/*
 * Holds the visit compliance listing: a generation timestamp string and the visit detail records.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * generated_at_ts reads the key generated_at here, while the outlet model reads generated_at_ts.
 */
data class GetAgentVisitComplianceData(
    @SerializedName("generated_at")
    val generated_at_ts: String,
    @SerializedName("visit_details")
    val visit_details: ArrayList<GetVisitDetailsRes>
): Serializable
