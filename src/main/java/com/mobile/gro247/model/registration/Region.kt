/*
 * With no @SerializedName, Gson matches the JSON keys to the property names state and state_code.
 */
package com.mobile.gro247.model.registration

data class Region(
    val state: String,
    val state_code: String
)
