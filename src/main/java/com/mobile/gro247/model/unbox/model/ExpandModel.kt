/*
 * Plain model for one expandable filter row, with no Gson key mapping.
 */
package com.mobile.gro247.model.unbox.model

/**
 * range and multilevel are nullable.
 */
data class ExpandModel(var label: String, var count: String, val filterKey: String, var position: String, var range: RangeValues?, var multilevel: Multilevel?)
