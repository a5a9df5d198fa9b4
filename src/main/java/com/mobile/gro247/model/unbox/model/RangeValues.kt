/*
 * Holds counts, gap, start and end exactly as the JSON strings give them; nothing here turns them
 * into numbers.
 */
package com.mobile.gro247.model.unbox.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class RangeValues(
    @SerializedName("counts")
    var counts: List<String>,
    @SerializedName("gap")
    var gap: String,
    @SerializedName("start")
    var start: String,
    @SerializedName("end")
    var end: String
):Serializable
