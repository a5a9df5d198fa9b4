/*
 * Till code and name from a redemption; all-default parameters give a no-arg constructor, so
 * missing keys stay null.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RedeemedTill(
    @SerializedName(value = "code") var code : String? =null,
    @SerializedName(value = "name") var name : String? =null
):Serializable
