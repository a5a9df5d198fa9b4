/*
 * Redemption request body that holds one Root object under the "root" key.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PointRedemptioRequestData(
    @SerializedName("root")
    var root: Root
) : Serializable
