/*
 * Handles the end-date pick on the agent performance screen. It moves the picked day into the
 * shared Calendar and stores it on the fragment as endDate. It then shows a long readable form in
 * the end-date field and asks the view model for a fresh agent overview while the progress layout
 * is shown.
 */
package com.mobile.gro247.view.fos.fragment

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.mobile.gro247.model.fos.request.AgentOverviewRequest
import com.mobile.gro247.utility.DateUtils
import app.binding.TaskProgressBinding
import java.util.Calendar

class AgentEndDateListener(
    private val calendar: Calendar,
    private val performanceFragment: AgentPerformanceFragment,
    private val layout: TaskProgressBinding
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {

        // DatePicker months count from zero, as Calendar.MONTH does, so month index 0 is January
        // and goes in unchanged.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        val dateUtils = DateUtils

        val isoDate = DateUtils.isoDateFormat.format(calendar.time)
        performanceFragment.endDate = isoDate

        val displayDate = dateUtils.convertDateFormat(
            "yyyy-MM-dd",
            "dd MMMM yyyy",
            isoDate
        )
        layout.calendarBinding.endDateText.setText(displayDate)

        performanceFragment.appUtils.setProgressVisible(true, performanceFragment.binding.progressLayout)
        // The fragment's month, year, user id and stored start date go into the request
        // positionally; an empty or null start date is sent as null instead of an empty string.
        performanceFragment.viewModel.agentOverviewApi(
            AgentOverviewRequest(
                performanceFragment.selectedMonth.toString(),
                performanceFragment.selectedYear.toString(),
                performanceFragment.userPreferences().getFOSUserId().toString(),
                "",
                performanceFragment.startDate.takeIf { !it.isNullOrEmpty() },
                performanceFragment.endDate
            )
        )
    }
}
