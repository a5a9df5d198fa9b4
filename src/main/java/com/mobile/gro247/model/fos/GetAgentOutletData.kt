/*
 * Holds the outlet listing from JSON: a generation timestamp string, the mapped outlet count and
 * the outlet detail records.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of this object also needs every GetOutletDetailsRes element to be
 * Serializable.
 */
data class GetAgentOutletData(
    @SerializedName("generated_at_ts")
    val generated_at_ts: String,
    @SerializedName("outlet_mapped")
    val outlet_mapped: Int,
    @SerializedName("outlet_details")
    val outlet_details: ArrayList<GetOutletDetailsRes>
): Serializable
