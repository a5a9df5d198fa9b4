/*
 * Gson fills msg from the JSON message key, and @Parcelize generates Parcelable code so instances
 * can go into a Bundle.
 */
package com.mobile.gro247.model.smartlist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartListError(
    @SerializedName("message")
    val msg: String,
    @SerializedName("code")
    val code: String
) : Parcelable
