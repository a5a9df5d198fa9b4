/*
 * Groups a week number with a mutable list of that week's day entries.
 */
package com.mobile.gro247.model.fos

data class RetailerCalendarWeekModel(
    val week: Int,
    val daysList: ArrayList<RetailerCalendarDayModel>
)
