/*
 * Wraps the JSON "point" array as a list of RedemptionPoint entries, empty when the key is absent.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RedemptionPoints(
    @SerializedName("point")
    var point: ArrayList<RedemptionPoint> = ArrayList()
) : Serializable
