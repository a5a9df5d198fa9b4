/*
 * Routes one click to one of four behaviours chosen by the action code, casting target to the type
 * that code expects. Code 0 requests location on the outlet screen or, when GPS is off, shows a
 * non-cancelable sheet. Code 1 builds the retailer week-calendar sheet from the view model's
 * selected week. Code 2 starts the guest user's customer details, and any other code reports a
 * decline to the legal content listener and dismisses it. A mismatched target and action throws
 * ClassCastException on click.
 */
package com.mobile.gro247.view.fos.onboarding

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.fos.RetailerCalendarDayModel
import com.mobile.gro247.newux.view.BottomSheetActionClickListener
import com.mobile.gro247.newux.view.DispatchingClickListener
import com.mobile.gro247.newux.view.MultiItemClickListener
import com.mobile.gro247.newux.view.ViewActionClickListener
import com.mobile.gro247.newux.view.cart.CartActionClickListener
import com.mobile.gro247.view.fos.adapter.WeekCalendarAdapter
import com.mobile.gro247.view.guestuser.GuestUserLoginRequestActivity
import com.mobile.gro247.view.login.LegalContentFragment

/**
 * Shared click handler; [action] selects the screen type of [target] and what the click does.
 */
class MultiActionClickListener constructor(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> (target as OutletLandingScreenActivity).run {
                // With location off the user gets a prompt instead of a location request.
                if (!isGpsEnabled(this@run)) {
                    // The sheet is stored in dialogBottomsheet so that OutletLandingClickListener
                    // action 1, attached to the cancel text below, can dismiss it.
                    dialogBottomsheet = BottomSheetDialog(this@run, R.style.EndVisitDialogTheme)
                    val view: View = layoutInflater.inflate(
                        R.layout.dialog_location_new_prospect,
                        null
                    )
                    val startButton = view.findViewById<Button>(R.id.btn_start)
                    val cancelButton: TextView = view.findViewById(R.id.txt_cancel)
                    val txtMessage: TextView = view
                        .findViewById<TextView>(R.id.text_dialog_message)
                    startButton.setText(R.string.turn_on_location)
                    txtMessage.setText(R.string.location_service_are_off)
                    // The start button hands off to DispatchingClickListener with code 27, while
                    // cancel only closes this sheet.
                    startButton.setOnClickListener(
                        DispatchingClickListener(this@run, 27)
                    )
                    cancelButton.setOnClickListener(
                        OutletLandingClickListener(this@run, 1)
                    )
                    dialogBottomsheet.run {
                        // Being non-cancelable, the sheet ignores back presses and outside taps,
                        // so only its two buttons lead on.
                        setCancelable(false)
                        setContentView(view)
                        show()
                    }
                } else {

                    // The location request with "1" and "0" runs only when GPS is already on.
                    requestLocation("1", "0")
                }
            }
            1 -> (target as RetailerActivity).run {
                BottomSheetDialog(this@run, R.style.EndVisitDialogTheme).apply {
                    val dialogView: View = this@run.layoutInflater.inflate(
                        R.layout.bottom_sheet_calendar_retailer,
                        null
                    )
                    // The header joins the localized week label, a space and the selected week's
                    // week value, e.g. "Week" and 12 give "Week 12".
                    dialogView.findViewById<TextView>(ViewIds.tvWeek).text = getString(R.string.week) +
                            " " +
                            locationTrackViewModel.weeks[locationTrackViewModel
                                .selectedWeekIndex].week

                    // Cell size comes from displaySize: first is the width, second the height.
                    calendarAdapter = WeekCalendarAdapter().apply {
                        cellWidth = displaySize.first
                        cellHeight = displaySize.second
                    }
                    val days = arrayListOf<RetailerCalendarDayModel>()
                    if ("viup".equals("ph", ignoreCase = true) || "viup".equals("th", ignoreCase = true)) {
                        // Move the first day of the week to the end of the list
                        val weekDaysList = arrayListOf<RetailerCalendarDayModel>()
                        weekDaysList.addAll(
                            locationTrackViewModel.weeks[
                                    locationTrackViewModel
                                        .selectedWeekIndex
                            ]
                                .daysList
                        )
                        val sundayItem = weekDaysList[0]
                        weekDaysList.remove(sundayItem)
                        days.run {
                            addAll(weekDaysList)
                            add(6, sundayItem)
                            calendarAdapter.setDays(this)
                        }
                    } else {
                        calendarAdapter.setDays(
                            locationTrackViewModel.weeks[
                                    locationTrackViewModel
                                        .selectedWeekIndex
                            ]
                                .daysList
                        )
                    }
                    // Day taps go to the listener built by openCalendarBottomSheetListener for
                    // this activity.
                    calendarAdapter.onDayClickListener = openCalendarBottomSheetListener(
                        this@run
                    )
                    dialogView.findViewById<RecyclerView>(ViewIds.rvWeek).adapter = calendarAdapter
                    // Next, previous, back-to-today and apply use different listener classes with
                    // codes 2, 4, 5 and 3. The first three get dialogView so they can update this
                    // sheet, and apply also receives the sheet itself.
                    dialogView.findViewById<ImageButton>(ViewIds.ibArrowNext)
                        .setOnClickListener(MultiItemClickListener(this@run, dialogView, 2))
                    dialogView.findViewById<ImageButton>(
                        ViewIds.ibArrowPrevious
                    ).setOnClickListener(CartActionClickListener(this@run, dialogView, 4))
                    dialogView.findViewById<TextView>(
                        ViewIds.tvBackToToday
                    ).setOnClickListener(ViewActionClickListener(this@run, dialogView, 5))

                    dialogView.findViewById<AppCompatButton>(
                        ViewIds.btApply
                    ).setOnClickListener(BottomSheetActionClickListener(this, this@run, 3))

                    // The content is set before show so the sheet opens already filled.
                    setContentView(dialogView)
                    show()
                }
            }
            2 -> (target as GuestUserLoginRequestActivity).run {
                initCustomerDetails()
            }
            else -> (target as LegalContentFragment).run {
                // Passes false for pageName, the counterpart of DialogActionClickListener action
                // 2, which passes true.
                listener?.onSelected(false, pageName)
                dismissAllowingStateLoss()
            }
        }
    }
}
