/*
 * Read-only Gson mapping of a JSON object with a "msg" text and an integer "code".
 */
package com.mobile.gro247.model.unbox.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Reason(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("code")
    val code: Int
):Serializable
