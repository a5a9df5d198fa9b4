/*
 * Describes one home screen entry parsed by Gson: its key, numeric position, product label key and
 * whether it is displayed.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class HomeScreenParameter(
    @SerializedName("key")
    val key : String,
    @SerializedName("position")
    val position : Int,
    @SerializedName("productlabelkey")
    val productlabelkey : String,
    @SerializedName("display")
    val display : Boolean
)
