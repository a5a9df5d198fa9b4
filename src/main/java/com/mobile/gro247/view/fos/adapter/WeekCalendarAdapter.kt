/*
 * Shows a strip of day cells backed by daysList, highlights cells whose model is selected, and
 * forwards taps to onDayClickListener. setDays replaces the whole list and rebinds every cell.
 * cellWidth and cellHeight are read only when a cell is created, so they need to be set before the
 * RecyclerView first creates views.
 */
package com.mobile.gro247.view.fos.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.fos.RetailerCalendarDayModel

class WeekCalendarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val daysList = ArrayList<RetailerCalendarDayModel>()

    // Available width and height used to size each day cell
    var cellWidth = 0
    var cellHeight = 0

    var onDayClickListener: ((day: RetailerCalendarDayModel, position: Int) -> Unit)? = null

    inner class DayViewHolder(val dayView: View) : RecyclerView.ViewHolder(dayView)

    /**
     * The list is cleared before adding, so no items from an earlier call remain, and
     * notifyDataSetChanged then rebinds every row.
     */
    fun setDays(data: List<RetailerCalendarDayModel>) {
        daysList.clear()
        daysList.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DayViewHolder
        val model = daysList[position]
        viewHolder.dayView.findViewById<TextView>(ViewIds.tvDayOfWeek).text = model.day
        // The accessibility description appends the day string resource, read through the
        // application context.
        viewHolder.dayView.findViewById<TextView>(ViewIds.tvDayOfWeek).contentDescription =
            model.day + UniLeverApp.contextHolder.appContext.getString(R.string.day)


        // Background and text color are set in both branches, so a recycled cell drops an earlier
        // selection highlight.
        viewHolder
            .dayView
            .findViewById<TextView>(ViewIds.tvDayOfWeek)
            .background =
            if (model.isSelected) viewHolder.itemView.context.getDrawable(R.drawable.bg_calendar_item_selected)
            else viewHolder.itemView.context.getDrawable(R.drawable.bg_calendar_item_unselected)
        viewHolder
            .dayView
            .findViewById<TextView>(ViewIds.tvDayOfWeek)
            .setTextColor(
                if (model.isSelected) ContextCompat.getColor(viewHolder.itemView.context, R.color.darkest_blue)
                else ContextCompat.getColor(viewHolder.itemView.context, R.color.grey_color)
            )
        // The adapter itself never changes isSelected, and a null listener makes the tap do
        // nothing.
        viewHolder
            .dayView
            .findViewById<TextView>(ViewIds.tvDayOfWeek).setOnClickListener {
                onDayClickListener?.invoke(model, position)
            }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_week_calendar,null)
        // Integer division: a cellWidth of 1080 gives a 135 px wide cell and a cellHeight of 1920
        // gives a 160 px tall cell; if either is left at 0, that side gets 0 size.
        view.findViewById<TextView>(ViewIds.tvDayOfWeek).width = (cellWidth/8)
        view.findViewById<TextView>(ViewIds.tvDayOfWeek).height = (cellHeight/12)
        return DayViewHolder(view)
    }


    override fun getItemCount(): Int {
        return daysList.size
    }

}
