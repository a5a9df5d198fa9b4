/*
 * Holds one outlet's details parsed from JSON; the JSON name key fills outlet_name.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable, so Java serialization can write it; its ArrayList category field serializes too.
 */
data class GetOutletDetailsRes(
    @SerializedName("outlet_id")
    val outlet_id: String,

    @SerializedName("category")
    val category: ArrayList<String>,

    @SerializedName("name")
    val outlet_name: String,

    @SerializedName("last_order_ts")
    val last_order_ts: String,

    @SerializedName("market_area")
    val market_area: String,

    @SerializedName("fos_status")
    val fos_status: String
): Serializable
