package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * Pairs two Int outlet ids from a response: the visited outlet and the geocomplaint outlet.
 */
data class UnplannedOutletVisitsRes(
    @SerializedName("visited_outlet_id")
    val visited_outlet_id: Int,
    @SerializedName("geocomplaint_outlet_id")
    val geocomplaint_outlet_id: Int
)
