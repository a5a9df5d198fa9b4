/*
 * Reads the JSON "isEnable" flag that turns smart lists on for a market.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class SmartList (


    @SerializedName("isEnable")
    val isEnable: Boolean
)
