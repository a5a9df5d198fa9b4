/*
 * Carries a visit plan summary that Gson fills from JSON, mapping keys such as
 * planned_outlet_visits to differently named properties.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * The planned count is a single number, and the other four fields are lists of result records.
 */
data class VisitPlanModel(
    @SerializedName("planned_outlet_visits")
    val planned_outlet_visit: Int,
    @SerializedName("visited")
    val visited: ArrayList<VisitedRes>,
    @SerializedName("geo_complaint_visits")
    val geo_Complaint_visits: ArrayList<GeoVisitsRes>,
    @SerializedName("productive_calls")
    val productive_calls: ArrayList<ProductiveCallsRes>,
    @SerializedName("unplanned_outlet_visits")
    val unplanned_outlet_visits: ArrayList<UnplannedOutletVisitsRes>,
)
