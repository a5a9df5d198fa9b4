/*
 * Holds the boolean found under updateCoachMarkStatus after a coach mark update.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class CoachMarkUpdateListResponse(
    @SerializedName("updateCoachMarkStatus")
    val updateCoachMarkStatus: Boolean
)
