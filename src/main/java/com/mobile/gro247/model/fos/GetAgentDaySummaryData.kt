/*
 * Wraps the day summary plan found under the JSON key getAgentDaySummaryData.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class GetAgentDaySummaryData(
    @SerializedName("getAgentDaySummaryData")
    val getAgentDaySummaryPlan: GetAgentDaySummaryPlan
)
