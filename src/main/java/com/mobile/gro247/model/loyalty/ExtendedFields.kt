/*
 * Serializable Gson model that reads the JSON key "field" into a list of strings, which starts
 * empty.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class ExtendedFields(
    @SerializedName("field")
    val field: ArrayList<String> = arrayListOf(),
) : Serializable
