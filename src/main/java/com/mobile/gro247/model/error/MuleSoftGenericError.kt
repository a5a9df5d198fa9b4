/*
 * Plain Gson model of a four-string error body, each field bound to its JSON key; not Parcelable.
 */
package com.mobile.gro247.model.error

import com.google.gson.annotations.SerializedName

data class MuleSoftGenericError(
    @SerializedName("errorCode")  val errorCode:String,
    @SerializedName("shortDescription") val shortDescription:String,
    @SerializedName("system") val system:String,
    @SerializedName("errorMessage")  val errorMessage:String)
