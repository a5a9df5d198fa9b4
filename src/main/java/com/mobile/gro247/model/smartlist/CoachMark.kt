/*
 * Gson-mapped coach mark flag whose status holds one true or false value.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class CoachMark(
    @SerializedName("status")
    val status: Boolean
)
