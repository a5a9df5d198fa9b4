/*
 * Pairs a task-list data payload with the errors list returned alongside it in JSON.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class GetTaskListResponse(
    @SerializedName("data")
    val data: TaskListResponse,

    @SerializedName("errors")
    val errors: List<ErrorResponse>,
)
