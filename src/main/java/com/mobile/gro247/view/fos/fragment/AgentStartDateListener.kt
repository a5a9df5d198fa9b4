/*
 * Handles the start-date pick on the agent performance screen. It writes the day into the shared
 * Calendar, stores an ISO string as the fragment's startDate and shows a readable form in the
 * start-date field. It then re-requests the agent overview with the progress layout visible.
 */
package com.mobile.gro247.view.fos.fragment

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.mobile.gro247.model.fos.request.AgentOverviewRequest
import com.mobile.gro247.utility.DateUtils
import app.binding.TaskProgressBinding
import java.util.Calendar

class AgentStartDateListener(
    private val calendar: Calendar,
    private val performanceFragment: AgentPerformanceFragment,
    private val layout: TaskProgressBinding
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {

        // Picker months are zero-based like Calendar.MONTH, so index 11 lands on December with no
        // offset.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        val dateUtils = DateUtils

        // Always send ISO format (API)
        val isoDate = DateUtils.isoDateFormat.format(calendar.time)
        performanceFragment.startDate = isoDate

        // Display nicely formatted date
        val displayDate = dateUtils.convertDateFormat(
            "yyyy-MM-dd",           // input
            "dd MMMM yyyy",
            isoDate
        )

        // convertDateFormat parses isoDate with the yyyy-MM-dd pattern and writes day, full month
        // name and year, so isoDateFormat must produce that same shape for this text to appear.
        layout.calendarBinding.startDateText.setText(displayDate)

        performanceFragment.appUtils.setProgressVisible(true, performanceFragment.binding.progressLayout)
        // startDate is passed exactly as stored, and whatever endDate holds at this moment, even
        // if it was never picked, goes along unchanged.
        performanceFragment.viewModel.agentOverviewApi(
            AgentOverviewRequest(
                performanceFragment.selectedMonth.toString(),
                performanceFragment.selectedYear.toString(),
                performanceFragment.userPreferences().getFOSUserId().toString(),
                "",
                performanceFragment.startDate,
                performanceFragment.endDate
            )
        )

    }
}
