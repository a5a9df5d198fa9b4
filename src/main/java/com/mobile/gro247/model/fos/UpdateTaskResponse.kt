package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

/**
 * Wraps a TaskID under key data and an ErrorResponse list read from key errors.
 */
data class UpdateTaskResponse(
	@SerializedName("data")
	val data: TaskID,
	@SerializedName("errors")
	val error: List<ErrorResponse>
)
