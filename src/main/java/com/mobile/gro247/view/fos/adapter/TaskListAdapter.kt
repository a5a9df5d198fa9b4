/*
 * Binds task rows, each showing an id, title, details, last-update text, a status badge and an
 * underlined action link. Status and type are string codes, and the when blocks turn them into
 * badge styling and link labels. Tapping the link sends the row's task through
 * TaskItemClickListener to the listener passed to the constructor. A null taskList counts as zero
 * rows.
 */
package com.mobile.gro247.view.fos.adapter

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaskRowBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.TaskList
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.AppUtils2
import java.util.Date

class TaskListAdapter(
    private val context: Context,
    val listener: TaskActionListener,
    var taskList: ArrayList<TaskList>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implemented by the host screen. It receives the task of the row whose action link was
     * tapped.
     */
    interface TaskActionListener {
        fun onTaskAction(task: TaskList)
    }

    inner class TaskViewHolder(itemView: TaskRowBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: TaskRowBinding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: TaskRowBinding = TaskRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TaskViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TaskViewHolder
        // task is null when taskList is null, and the safe calls then leave the text fields null.
        val task = taskList?.get(position)
        viewHolder.binding.taskId.text = String.format(context.getString(R.string.task_id_fos), task?.taskId)
        viewHolder.binding.header.text = task?.taskTitle
        viewHolder.binding.body.text = task?.taskDetails
        viewHolder.binding.date.text = ""
        task?.updatedAt?.let {
            var text = ""
            // A result of 0 is treated as today, so the text starts with the today string and
            // continues with a formatted time.
            val daysBetween = DateUtils.daysBetween(Date(), it)
            if (daysBetween == 0) {
                val list = it.split(" ")
                // split always returns at least one element, so this only tests for a space. For a
                // value in "date time" form, the second token goes to formatTime12h. A value with
                // no space is passed whole. Any tokens after the second are dropped.
                text = if(list.isNotEmpty() && list.size >1){
                    context.getString(R.string.today_fos) + DateUtils.formatTime12h(list[1])
                }else{
                    context.getString(R.string.today_fos) + DateUtils.formatTime12h(it)
                }
            } else {
                // On any other day the raw updatedAt string is shown unchanged.
                text = it
            }
            // The date text is cleared above, so a row without updatedAt shows no date.
            viewHolder.binding.date.text = text
        }

        val status = task?.taskStatus
        // Clears any icon left from an earlier bind of this recycled view, because only statuses
        // "1" to "3" set one.
        viewHolder.binding.taskState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        viewHolder.binding.taskState.visibility = View.VISIBLE
        if (status != null) {
            // Only "0" to "3" show a badge. "4", any other code and a null status all hide it.
            when (status) {
                "0" -> {//Open
                    viewHolder.binding.taskState.background = context.getDrawable(R.drawable.yellowish_organe_round_background)
                    viewHolder.binding.taskState.setTextColor(context.getColor(R.color.banner_title_text_color))
                    viewHolder.binding.taskState.text = context.getString(R.string.drawer_open)
                }
                "1" -> { // Pending approval
                    viewHolder.binding.taskState.background = context.getDrawable(R.drawable.layout_background_green)
                    viewHolder.binding.taskState.setTextColor(context.getColor(R.color.dark_green_text))
                    viewHolder.binding.taskState.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_green_clock,
                        0,
                        0,
                        0
                    )
                    viewHolder.binding.taskState.text = context.getString(R.string.to_be_approved)
                }
                "2" -> { // Rejected
                    viewHolder.binding.taskState.background = context.getDrawable(R.drawable.layout_background_white)
                    viewHolder.binding.taskState.setTextColor(context.getColor(R.color.rejected_brown_color))
                    viewHolder.binding.taskState.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_red_cross,
                        0,
                        0,
                        0
                    )
                    viewHolder.binding.taskState.text = context.getString(R.string.rejected_fos)
                }
                "3" -> { // Completed
                    viewHolder.binding.taskState.background = context.getDrawable(R.drawable.layout_background_white)
                    viewHolder.binding.taskState.setTextColor(context.getColor(R.color.ux_product_card_margin_text))
                    viewHolder.binding.taskState.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_dark_green_tick,
                        0,
                        0,
                        0
                    )
                    viewHolder.binding.taskState.text = context.getString(R.string.completed)
                }
                "4" -> {
                   // Badges hidden here are made visible again above when the row is later bound
                   // to a visible status.
                   AppUtils2.setGone(viewHolder.binding.taskState)
                }
                else -> {
                    AppUtils2.setGone(viewHolder.binding.taskState)
                }
            }
        }else{
            AppUtils2.setGone(viewHolder.binding.taskState)
        }

        val taskType = task?.taskType
        val text :String
        // Only taskType "1" takes its label from the status, and there only "2" gives the review
        // label. Any other type, null included, shows the take-survey label.
        if(taskType == "1") {/*Task */
            text = when (status) {
                "0" -> {
                    context.getString(R.string.view_details)
                }

                "1" -> { // Pending approval
                    context.getString(R.string.view_details)
                }

                "2" -> { // Rejected
                    context.getString(R.string.review)
                }

                "3" -> { // Completed
                    context.getString(R.string.view_details)
                }
                "4" -> {
                    context.getString(R.string.view_details)
                }
                else -> {
                    context.getString(R.string.view_details)
                }
            }

        }else{
            text = context.getString(R.string.take_survey)
        }
        // The underline runs from index 0 to the text length, so the whole label is underlined.
        val content =  SpannableString(text)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        viewHolder.binding.markAsComplete.text = content
        // The listener holds the task bound at this moment, and a null task throws when the link
        // is tapped.
        viewHolder.binding.markAsComplete.setOnClickListener(
            TaskItemClickListener(
                this,
                task, position,
            )
        )
    }


    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is not called.
        return taskList?.size ?: 0
    }

}
