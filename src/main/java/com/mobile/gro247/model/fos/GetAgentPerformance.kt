/*
 * Holds the agent performance payload: the mapped outlet count, lists of KPIs, outlet categories,
 * principal sales targets and task counts, plus one visit compliance object.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from their JSON keys, for example getAgentPerformance reads
 * performance_kpi, so renaming a property is harmless but changing a SerializedName value breaks
 * parsing.
 */
data class GetAgentPerformance(
   @SerializedName("outlet_mapped")
   val outletMapped: Int,
   @SerializedName("performance_kpi")
   val getAgentPerformance: ArrayList<PerformanceModel>,
   @SerializedName("outlet_category")
   val getOutletCategory: ArrayList<OutletCategoryModel>,
   @SerializedName("principal_sales_target")
   val getPrincipleSalesTarget: ArrayList<PrincipleSalesTargetModel>,
   @SerializedName("visit_compliance")
   val getVisitCompliance: VisitModel,
   @SerializedName("task_count_other")
   val taskCountOthers: ArrayList<TaskModel>,
   @SerializedName("task_count_survey")
    val taskCountSurvey: ArrayList<TaskModel>
)
