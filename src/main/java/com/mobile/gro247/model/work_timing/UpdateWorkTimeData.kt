/*
 * Middle level of the update reply: holds the "updateWorkingDays" object that Gson parses.
 */
package com.mobile.gro247.model.work_timing

import com.google.gson.annotations.SerializedName

data class UpdateWorkTimeData(
    @SerializedName("updateWorkingDays")
    val updateWorkingDays: UpdateWorkingDays
)
