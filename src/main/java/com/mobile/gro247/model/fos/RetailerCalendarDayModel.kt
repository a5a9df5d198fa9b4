/*
 * Pairs a day label with a mutable flag that callers can switch in place.
 */
package com.mobile.gro247.model.fos

data class RetailerCalendarDayModel(
    val day: String,
    var isSelected: Boolean)
