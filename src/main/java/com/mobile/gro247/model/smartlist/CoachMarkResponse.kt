/*
 * Top of the coach mark read reply: its data key holds CoachMarkListResponse.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class CoachMarkResponse(
    @SerializedName("data")
    val data: CoachMarkListResponse
)
