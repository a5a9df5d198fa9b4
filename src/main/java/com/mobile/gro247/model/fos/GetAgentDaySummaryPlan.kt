/*
 * Gson reads the sales_summary and visit_plan JSON arrays into these two lists.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class GetAgentDaySummaryPlan(
    @SerializedName("sales_summary")
    val salesSummary: ArrayList<SalesSummaryModel>,
    @SerializedName("visit_plan")
    val visitPlan: ArrayList<VisitPlanModel>
)
