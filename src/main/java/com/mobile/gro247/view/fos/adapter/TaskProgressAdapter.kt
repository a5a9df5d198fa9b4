/*
 * Shows one row per task, with a localized status label, a percentage of maxValue, and a step
 * progress bar filled to the task's value. Callers set mode and call setMaxVale before rows bind,
 * because every row reads both when it draws. Mode 1 picks task wording and any other mode picks
 * survey wording. Statuses that match no case are shown lowercased, as received.
 */
package com.mobile.gro247.view.fos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaskProgressRowBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.TaskModel

class TaskProgressAdapter(val mContext: Context, val taskPlanList: List<TaskModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by all rows as the bar's total step count and as the divisor of the percentage.
     */
    internal var maxValue: Int = 0
    var mode : Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = taskPlanList[position]
        (holder as TaskViewHolder).binds(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tilesLayoutRootView = TaskProgressRowBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return TaskViewHolder(tilesLayoutRootView)
    }

    override fun getItemCount(): Int {
        return taskPlanList.size
    }

    inner class TaskViewHolder(val binding: TaskProgressRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binds(taskPlan: TaskModel, position: Int) {
            val statusText = StringBuilder()
            // Lowercasing makes the status match below case-insensitive.
            var status = taskPlan.status.lowercase()

            if (mode == 1){
                when(status){
                    "pending_approval" -> status = mContext.getString(R.string.sent_for_completion)
                    "rejected" -> status = mContext.getString(R.string.rejected_tasks)
                    "open" -> status = mContext.getString(R.string.pending_tasks)
                }
            } else {
                when(status){
                    "pending_approval" -> status = mContext.getString(R.string.sent_for_completion)
                    "rejected" -> status = mContext.getString(R.string.rejected_surveys_dashboard)
                    "open" -> status = mContext.getString(R.string.pending_surveys_dashboard)
                }
            }

            // The division runs before the multiplication. If value is a floating type, value 3.0
            // with maxValue 4 gives 0.75 * 100 = 75, shown as "(75%)".
            statusText.append(status).append(" (")
                .append((taskPlan.value/maxValue*100).toInt()).append("%)")
            binding.statusText.text = statusText.toString()

            binding.progressBar.setProgressFillColor(mContext.resources.getColor(R.color.route_path_color))

            // The bar and its tooltip use value truncated to Int, so 3.9 fills 3 of maxValue
            // steps.
            binding.progressBar.setProgressTotalSteps(maxValue)
            binding.progressBar.setProgressFillSteps(taskPlan.value.toInt())
            binding.progressBar.setTopTooltipSteps(taskPlan.value.toInt())
            binding.progressBar.setTopToolTipTextVisibility(View.VISIBLE)
            binding.progressBar.setTopToolTipText(taskPlan.value.toInt().toString())
            binding.progressBar.setTopTooltipColor(mContext.resources.getColor(R.color.route_path_color))

            // The safe call skips the max label when the bar has no such view.
            binding.progressBar.topTooltipTextMaxView?.text = "${maxValue}"
        }
    }

    /**
     * Rows that are already bound keep the old maximum until they are bound again.
     */
    fun setMaxVale(maxValue: Int) {
        this.maxValue = maxValue
    }
}
