/*
 * Sends a tap on a task row to the adapter's TaskActionListener; a null task throws at the !! when
 * tapped.
 */
package com.mobile.gro247.view.fos.adapter

import android.view.View
import com.mobile.gro247.model.fos.TaskList

class TaskItemClickListener(
    private val adapter: TaskListAdapter,
    private val task: TaskList?,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onTaskAction(task!!)
    }
}
