/*
 * Serializable Gson model holding a list of "warning" strings, empty by default; entries may be
 * null.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Warnings(
    @SerializedName("warning")
    val warning: ArrayList<String?> = ArrayList(),

): Serializable
