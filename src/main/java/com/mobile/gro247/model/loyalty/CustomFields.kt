/*
 * Wraps the Field entries that Gson reads from the JSON array field.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The list defaults to empty.
 */
data class CustomFields(
    @SerializedName("field") val field : ArrayList<Field> = arrayListOf()
): Serializable
