/*
 * Gson reads a sales summary from JSON: two totals and a count of lines sold.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * Totals are Doubles; linesSoled is a whole count.
 */
data class SalesSummaryModel(
    @SerializedName("total_sales")
    val totalSales: Double,
    @SerializedName("total_sales_excl_tax_promotion")
    val totalSalesExclusive: Double,
    @SerializedName("lines_sold")
    val linesSoled: Int
)
