/*
 * A call frequency held as week and day strings, read by Gson from the "week" and "day" keys.
 */
package com.mobile.gro247.model.fos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CallFrequency(
    @SerializedName("week") val week:String,
    @SerializedName("day") val day:String
)
