/*
 * Gson writes this request body under snake_case keys such as agent_id.
 */
package com.mobile.gro247.model.fos.request

import com.google.gson.annotations.SerializedName

/**
 * The task dates default to null and token to a fixed value, so callers may omit all three.
 */
data class AgentOverviewRequest(
    @SerializedName("month")
    val month: String,
    @SerializedName("year")
    val year: String,
    @SerializedName("agent_id")
    val agent_id: String,
    @SerializedName("outlet_id")
    val outlet_id: String,
    @SerializedName("task_start_dt")
    val taskStartDate: String? = null,
    @SerializedName("task_end_dt")
    val taskEndDate: String? = null,
    @SerializedName("token")
    val token: String = "YOUR_API_TOKEN"
)
