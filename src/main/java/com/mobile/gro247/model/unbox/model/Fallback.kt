/*
 * Gson model pairing a query string "q" with nested Original and Reason objects. Because it
 * implements Serializable, Java serialization also needs every nested type to be serializable.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Fallback(
    @SerializedName("q")
    val q: String,
    @SerializedName("original") val original: Original,
    @SerializedName("reason") val reason: Reason,
) : Serializable
