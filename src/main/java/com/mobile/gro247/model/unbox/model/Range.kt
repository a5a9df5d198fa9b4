/*
 * Gson maps the JSON arrays "list" and "selected" into two mutable lists; @Keep keeps the class
 * through code shrinking.
 */
package com.mobile.gro247.model.unbox.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Range(
    @SerializedName("list")
    var list: ArrayList<RangeListFaces>,
    @SerializedName("selected")
    var selected: ArrayList<TextSelected>
):Serializable
