/*
 * Pairs a task-details data payload with the errors list from the same JSON response.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class GetTaskDetailsResponse(
    @SerializedName("data")
    val data: TaskDetailsResponse,

    @SerializedName("errors")
    val errors: List<ErrorResponse>,
)
