/*
 * Gson maps the JSON key getTaskDetails onto a list of TaskDetails entries.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class TaskDetailsResponse(
    @SerializedName("getTaskDetails")
    val getTaskDetails:ArrayList<TaskDetails>,
    )
