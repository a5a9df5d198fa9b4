package com.mobile.gro247.newux.view

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.GetTaskListResponse

/** Shows an agent working for the outlet how many tasks the outlet has, in the home frame's tasks bar. */
fun TaskObserver(activity: BaseHomeScreenNewUx): suspend (GetTaskListResponse) -> Unit = { response ->
    val tasks = response.data?.getTaskList.orEmpty()
    with(activity.baseBinding.pendingTasks) {
        root.visibility = if (tasks.isEmpty()) View.GONE else View.VISIBLE
        pendingTasksText.text = "${activity.getString(R.string.pending_tasks)} (${tasks.size})"
    }
}
