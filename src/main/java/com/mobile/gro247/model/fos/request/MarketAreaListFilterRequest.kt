/*
 * Pairs the days and week filter values, both held as strings.
 */
package com.mobile.gro247.model.fos.request

data class MarketAreaListFilterRequest(
    val days: String,
    val week: String,
)
