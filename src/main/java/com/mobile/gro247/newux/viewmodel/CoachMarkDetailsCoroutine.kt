/*
 * Suspends while the view model loads the coach mark details.
 */
package com.mobile.gro247.newux.viewmodel

suspend fun coachMarkDetails(model: DashboardViewModel) {
    model.loadCoachMarkDetails()
}
