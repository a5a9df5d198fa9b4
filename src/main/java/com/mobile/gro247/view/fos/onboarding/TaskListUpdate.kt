/*
 * Replaces the task data with the response's task list and refreshes the display.
 */
package com.mobile.gro247.view.fos.onboarding

import com.mobile.gro247.model.fos.GetTaskListResponse

internal fun OutletLandingScreenActivity.updateTaskList(it: GetTaskListResponse) {
    taskListData = it.data.getTaskList
    refreshTaskLists()
}
