/*
 * Handles a tap in the month picker dialog by reading which of three radio buttons is checked and
 * copying that month's values into the fragment's shared fields. It then starts the overview and
 * transaction loads from those fields and closes the dialog. The checked button is kept in
 * radioButtonRef so its text can be read for day counts and the header label. The fragment fields
 * must be set before updateDaysProgress and the requests run, because both read them.
 */
package com.mobile.gro247.view.fos.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.request.AgentOverviewRequest
import com.mobile.gro247.utility.DateUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref

class MonthRadioClickListener(
    private val radioGroup: RadioGroup,
    private val fragment: AgentPerformanceFragment,
    private val radioButtonRef: Ref.ObjectRef<View>,
    private val view: View,
    private val currentMonthNumber: Int,
    private val currentMonthName: String,
    private val previousMonthNumber: Int,
    private val previousMonthName: String,
    private val lastMonthNumber: Int,
    private val lastMonthName: String

) : View.OnClickListener {

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        val radioButtonID = radioGroup.checkedRadioButtonId
        fragment.selectedMonthId = radioGroup.checkedRadioButtonId
        // A checked id that matches no view leaves the Ref null, and the later RadioButton casts
        // then throw, so one of the buttons must be checked.
        radioButtonRef.element = view.findViewById(radioButtonID)
        when (radioButtonID) {
            R.id.current_month -> {
                fragment.selectedYear = currentMonthNumber.toString()
                fragment.selectedMonth = currentMonthName
                // For the current month, progress runs up to today's day, measured against the
                // month's real length from Calendar.
                fragment.currentDay = fragment.viewModel.extractDay(fragment.viewModel.currentDateString()!!)
                fragment.totalDaysInMonth= Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH).toString()
            }
            R.id.previous_month -> {
                fragment.selectedYear = previousMonthNumber.toString()
                fragment.selectedMonth = previousMonthName
                // For past months, the day count comes from the button's text and selectedYear,
                // and totalDaysInMonth copies it, so both progress values are equal.
                fragment.currentDay=DateUtils.getDaysInMonth(DateUtils.getMonthNumber( (radioButtonRef.element as RadioButton).text.toString()), (fragment.selectedYear.toInt())).toString()
                fragment.totalDaysInMonth=fragment.currentDay
            }
            R.id.previou_topreviousMonth -> {
                fragment.selectedYear = lastMonthNumber.toString()
                fragment.selectedMonth = lastMonthName
                fragment.currentDay=DateUtils.getDaysInMonth(DateUtils.getMonthNumber( (radioButtonRef.element as RadioButton).text.toString()), (fragment.selectedYear.toInt())).toString()
                fragment.totalDaysInMonth=fragment.currentDay
            }
        }
        fragment.updateDaysProgress(fragment.currentDay,fragment.totalDaysInMonth)
        val monthEndDate = fragment.selectedYear.toInt()
        try {
            DateUtils.getDaysInMonth( DateUtils.getMonthNumber( (radioButtonRef.element as RadioButton).text.toString()), monthEndDate)
        } catch (e: Exception) {
        }
        // The header shows the button text, a spaced comma, then selectedYear.
        fragment.binding.monthYearText.text = (radioButtonRef.element as RadioButton).text.toString() + " , " + fragment.selectedYear
        fragment.progressHelper.setProgressVisible(true, fragment.binding.progressLayout)
        fragment.viewModel.agentOverviewApi(
            AgentOverviewRequest(
                fragment.selectedMonth,
                fragment.selectedYear,
                fragment.userPreferences().getFOSUserId().toString(),
                "",
                fragment.startDate,
                fragment.endDate
            )
        )
        fragment.viewModel.agentId =fragment.selectedMonth
        fragment.viewModel.agentName = fragment.selectedYear
        // toInt throws NumberFormatException if selectedMonth or selectedYear is not numeric, and
        // the dialog then stays open.
        fragment.viewModel.performTransaction(fragment.selectedMonth.toInt(), fragment.selectedYear.toInt(),fragment.filterType,fragment.filterValue,fragment.sortOrder)
        fragment.monthPickerDialog().dismiss()
    }

}
