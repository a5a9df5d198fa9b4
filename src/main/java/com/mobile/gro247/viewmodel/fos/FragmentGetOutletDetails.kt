package com.mobile.gro247.viewmodel.fos

import java.util.Calendar

suspend fun OutletLandingScreenViewModel.fragmentGetOutletDetails(outletId: String?) {
    val calendar = Calendar.getInstance()
    // A Monday week start changes WEEK_OF_MONTH, so a Sunday counts in the week of the Monday
    // before it.
    calendar.firstDayOfWeek = Calendar.MONDAY
    val currentWeek = calendar.get(Calendar.WEEK_OF_MONTH)
    // DAY_OF_WEEK still runs from Sunday=1 to Saturday=7, whatever firstDayOfWeek is set to.
    val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
    getOutletDetailsFragment()
}
