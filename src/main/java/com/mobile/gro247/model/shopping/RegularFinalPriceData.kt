/*
 * Holds an integer price value and its currency string, both read by Gson.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

 data class RegularFinalPriceData(
    @SerializedName("value")val value:Int,
    @SerializedName("currency")val currency:String,
)
