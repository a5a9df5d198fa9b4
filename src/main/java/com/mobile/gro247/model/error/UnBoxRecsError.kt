/*
 * Gson maps the JSON keys code, message and status onto a Parcelable record that can be passed
 * between Android components.
 */
package com.mobile.gro247.model.error

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnBoxRecsError(
    @SerializedName("code")
    var code: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String,
) : Parcelable
