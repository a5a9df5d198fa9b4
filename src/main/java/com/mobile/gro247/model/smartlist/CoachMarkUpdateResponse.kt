/*
 * Top of the coach mark update reply: data holds CoachMarkUpdateListResponse.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class CoachMarkUpdateResponse(
    @SerializedName("data")
    val data: CoachMarkUpdateListResponse
)
