/*
 * Innermost level of the update reply, keeping "result" as an uninterpreted string.
 */
package com.mobile.gro247.model.work_timing

import com.google.gson.annotations.SerializedName

data class UpdateWorkingDays(
    @SerializedName("result")
    val result: String
)
