/*
 * Gson maps the JSON key getTaskList onto a list of TaskList rows.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class TaskListResponse(
    @SerializedName("getTaskList")
    val getTaskList:ArrayList<TaskList>,
    )
