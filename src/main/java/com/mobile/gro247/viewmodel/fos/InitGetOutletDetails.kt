package com.mobile.gro247.viewmodel.fos

import java.util.Calendar

/** Initiates OutletDetails data fetch */
suspend fun OutletLandingScreenViewModel.initGetOutletDetails(outletId: String?) {
    val calendar = Calendar.getInstance()
    // With weeks starting on Monday, WEEK_OF_MONTH puts a Sunday in the week of the Monday before
    // it.
    calendar.firstDayOfWeek = Calendar.MONDAY
    val currentWeek = calendar.get(Calendar.WEEK_OF_MONTH)
    val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
    getOutletDetails()
}
