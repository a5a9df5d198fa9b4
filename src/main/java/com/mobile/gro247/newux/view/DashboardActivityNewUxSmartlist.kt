/*
 * Handles the coach-mark response by saving the server's shown status, then opening the smartlist
 * coach mark when smartlist is enabled, the status is false and either of the first two
 * popup-priority flags is false. Any exception is logged and, for non-guest users, reported to
 * DashboardViewModel.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.smartlist.CoachMarkResponse
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.view.home.UserColdState

internal suspend fun BaseHomeScreenNewUx.onCoachMarkResponse(response: CoachMarkResponse?) {
    try {
        preferences.setSmartlistCoachMarkShown(response?.data?.coachMark?.status ?: false)
        // A null status throws at the !! and is handled by the catch below.
        if (preferences.getSmartlistEnabled().equals("1", ignoreCase = false) && !response?.data?.coachMark?.status!!) {
            val popupPriorityArray: ArrayList<Boolean>? = preferences.getPopupPriority()
            if (popupPriorityArray != null && popupPriorityArray.isNotEmpty() &&
                (!popupPriorityArray[0] || !popupPriorityArray[1])
            ) {
                if (!preferences.getSmartlistCoachMarkShown()!!) {
                    viewModel.openSmartListCoachmark()
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        if (userState !== UserColdState.GUESTUSER) {
            (viewModel as DashboardViewModel).handleSmartlistFailure()
        }
    }
}
