/*
 * Empties the task list data, then rebuilds the displayed task lists.
 */
package com.mobile.gro247.view.fos.onboarding

internal fun OutletLandingScreenActivity.clearTaskList() {
    taskListData.clear()
    refreshTaskLists()
}
