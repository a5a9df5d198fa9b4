/*
 * Gson model of a msg and code error pair, using java.io.Serializable rather than Parcelable.
 */
package com.mobile.gro247.model.error

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UnBoxErrorRes(
    @SerializedName("msg")  val msg:String,
    @SerializedName("code")  val code:String):Serializable
