/*
 * Holds one outlet's performance record as Gson reads it from JSON, each property bound to the
 * snake_case key in its annotation. Outlet types and categories arrive as string lists, KPIs as
 * PerformanceKpi entries, and unique principals and categories as nested objects.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * Strings such as last_order_ts are kept raw; no date parsing or formatting happens in this class.
 */
data class OutletPerformanceDetails(

    @SerializedName("currency")
    val currency: String,
    @SerializedName("outlet_id")
    val outlet_id: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("contact")
    val contact: String,
    @SerializedName("outlet_type")
    val outlet_type: List<String>,
    @SerializedName("category")
    val category: List<String>,
    @SerializedName("name")
    val name: String,
    @SerializedName("last_order_ts")
    val last_order_ts: String,
    @SerializedName("market_area")
    val market_area: String,
    @SerializedName("fos_status")
    val fos_status: String,
    @SerializedName("performance_kpi")
    val performance_kpi: List<PerformanceKpi>,
    @SerializedName("unique_principals")
    val unique_principals: UniquePrincipals,
    @SerializedName("unique_categories")
    val unique_categories: UniqueCategories


)
