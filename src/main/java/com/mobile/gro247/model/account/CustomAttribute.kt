/*
 * Holds one attribute name and its value string, read from matching JSON keys; Serializable so
 * Java serialization can carry it.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomAttribute(
    @SerializedName("attribute")
    val attribute: String,
    @SerializedName("value")
    val value: String
) : Serializable
