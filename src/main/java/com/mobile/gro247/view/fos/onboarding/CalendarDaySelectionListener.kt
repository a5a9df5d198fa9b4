/*
 * Rebuilds the toolbar's week and day text when a day is tapped in the week calendar sheet, using
 * the week currently selected in the activity's RetailerLoginViewModel.
 */
package com.mobile.gro247.view.fos.onboarding

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.fos.RetailerCalendarDayModel

/**
 * Implements the (RetailerCalendarDayModel, Int) -> Unit function type, so RetailerActivity can
 * assign an instance directly as the calendar adapter's onDayClickListener.
 */
internal class CalendarDaySelectionListener(private val activity: RetailerActivity) :
    (RetailerCalendarDayModel, Int) -> Unit {
    override fun invoke(model: RetailerCalendarDayModel, item: Int) {
        val week = activity.getLocationTrackViewModel().weeks[activity.getLocationTrackViewModel().selectedWeekIndex]
        var selectedDays = ""
        // Only days with isSelected are joined, with ", " before every day after the first:
        // selected Mon and Wed give "Mon, Wed", and no selection gives an empty string.
        for (selectedDay in week.daysList) {
            if (selectedDay.isSelected) {
                if (selectedDays.isNotBlank())
                    selectedDays += ", "
                selectedDays += selectedDay.day
            }
        }

        if( "viup".equals("tr", ignoreCase = true)){
            activity.binding.toolBar.dayAndWeek.text = "${activity.getString(R.string.week)} ${activity.getLocationTrackViewModel().weeks[activity.getLocationTrackViewModel().selectedWeekIndex].week}"
            activity.binding.toolBar.dayText.text = selectedDays
        }
        else {
            activity.binding.toolBar.dayText.text = "${activity.getString(R.string.week)} ${activity.getLocationTrackViewModel().weeks[activity.getLocationTrackViewModel().selectedWeekIndex].week}"
            activity.binding.toolBar.dayAndWeek.text = selectedDays
        }
    }}
