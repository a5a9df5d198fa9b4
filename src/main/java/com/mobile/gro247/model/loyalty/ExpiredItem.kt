/*
 * Pairs an expired points amount with its expired_on date string, both nullable and defaulting to
 * null.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExpiredItem (
    @SerializedName("points") var points : Float? = null,
    @SerializedName("expired_on") var expiredOn : String? = null
    ) : Serializable
