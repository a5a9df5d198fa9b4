/*
 * Gson-mapped wrapper for a JSON "field" array of strings; every parameter has a default, so it
 * can be built empty.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Identifiers(
    @SerializedName("field")
    var field: ArrayList<String> = ArrayList(),

) : Serializable
