/*
 * Wraps the CoachMark object found under the JSON key coachMark.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class CoachMarkListResponse(
    @SerializedName("coachMark")
    val coachMark: CoachMark
)
