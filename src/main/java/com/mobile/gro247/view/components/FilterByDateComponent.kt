/*
 * Bottom sheet that lets the user pick a from and to date and reports the range to a host through
 * FilterListener. Initial dates come from the fragment arguments in onCreate and are shown once
 * the view exists, and each click is routed by view id in onClick. The from-date picker must run
 * first, because the to-date picker parses fromDate and rejects an end date before the start. Both
 * dates are kept as yyyy-MM-dd strings in fromDate and toDate, where an empty string means not
 * chosen, and are shown in a longer weekday, day, month and year form.
 */
package com.mobile.gro247.view.components

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gro247.mobileapp.vn.R
import com.google.android.material.datepicker.CalendarConstraints
import com.mobile.gro247.base.BaseBottomSheetDialogFragment
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.showFragmentToast
import app.binding.FilterDatedBottomsheetLayoutBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

class FilterByDateComponent : BaseBottomSheetDialogFragment(), View.OnClickListener {
    lateinit var binding: FilterDatedBottomsheetLayoutBinding
    /**
     * Must be assigned by the host before any button is tapped; onClick calls it without a check,
     * so an unset listener throws.
     */
    lateinit var listener: FilterListener
    /**
     * Start date as a LocalDate, written by both pickers and read only by the to-date range check.
     */
    lateinit var dateFrom: LocalDate
    /**
     * Start and end dates as yyyy-MM-dd strings, empty until chosen; these exact strings are what
     * onFilterApplied receives.
     */
    var fromDate = ""
    var toDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to empty strings, so a sheet shown without arguments starts
            // with no range.
            fromDate = it.getString("fromdate", "")
            toDate = it.getString("todate", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterDatedBottomsheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Reads the filter title aloud for screen-reader users when the sheet appears.
        binding.root.announceForAccessibility(getString(R.string.filter_tv))
    }

    interface FilterListener {
        fun onFilterCleared()
        fun onFilterApplied(fromDate: String, toDate: String)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClearFilterCrossicon.setOnClickListener(this)
        binding.btnApplyFilter.setOnClickListener(this)
        binding.fromDateInput.root.setOnClickListener(this)
        binding.toDateInput.root.setOnClickListener(this)
        binding.clearFilterClearalltext.setOnClickListener(this)
        // Prefilled values are displayed only when both are present, and they are shown as
        // received, without reformatting.
        if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
            binding.fromDateInput.date.text = fromDate
            binding.toDateInput.date.text = toDate
        }
    }

    /**
     * Suppresses the lint API-level warning for the java.time calls below.
     */
    @SuppressLint("NewApi")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_clear_filter_crossicon -> listener.onFilterCleared()
            R.id.btn_apply_filter -> {
                // If either date is still empty, apply shows a toast instead of calling the
                // listener.
                if (fromDate.equals("", ignoreCase = true) || toDate.equals(
                        "",
                        ignoreCase = true
                    )
                )
                    showFragmentToast(getString(R.string.select_both_dates))
                else
                    listener.onFilterApplied(fromDate, toDate)
            }
            // Clear-all reports an empty range through the apply callback, while the cross icon
            // uses onFilterCleared instead.
            R.id.clear_filter_clearalltext -> listener.onFilterApplied("", "")
            R.id.from_date_input -> {
                val builder: CalendarConstraints.Builder = CalendarConstraints.Builder()
                // The picker opens on today's date; the same Calendar is then overwritten with the
                // chosen day, so its time of day stays the current time.
                val c = Calendar.getInstance()
                builder.setEnd(c.timeInMillis)
                context?.let {
                    DatePickerDialog(
                        it, R.style.DatePickerDialogTheme,
                        { _, year, month, day ->
                            c.set(Calendar.YEAR, year)
                            c.set(Calendar.MONTH, month)
                            c.set(Calendar.DAY_OF_MONTH, day)
                            // the picker's month is zero-based, LocalDate's is one-based
                            val date = LocalDate.of(
                                DateUtils.yearFormat.format(year).toInt(),
                                DateUtils.monthFormat.format(month + 1).toInt(),
                                DateUtils.dayFormat.format(day).toInt()
                            )
                            dateFrom = date
                            // The to-date branch later parses this string with a yyyy-MM-dd
                            // pattern, so the dateSql output has to match that pattern.
                            fromDate = DateUtils.dateSql.format(c.time)
                            binding.fromDateInput.date.text =
                                DateUtils.convertDateFormat(
                                    "yyyy-MM-dd",
                                    "EEEE dd MMMM yyyy",
                                    fromDate
                                )
                        },
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
            }

            R.id.to_date_input -> {
                // An end date cannot be picked until a start exists, because its range check
                // parses fromDate.
                if (fromDate.equals("", ignoreCase = true))
                    showFragmentToast(getString(R.string.select_from_date_first))
                else {
                    val builder: CalendarConstraints.Builder = CalendarConstraints.Builder()
                    val c = Calendar.getInstance()
                    builder.setEnd(c.timeInMillis)
                    context?.let {
                        DatePickerDialog(
                            it, R.style.DatePickerDialogTheme,
                            { _, year, month, day ->
                                c.set(Calendar.YEAR, year)
                                c.set(Calendar.MONTH, month)
                                c.set(Calendar.DAY_OF_MONTH, day)
                                val formatter: DateTimeFormatter =
                                    DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)
                                // Re-reads the start from the string, which also covers a start
                                // supplied through the arguments when no picker has set dateFrom.
                                val dateFrom = LocalDate.parse(fromDate, formatter)

                                this@FilterByDateComponent.dateFrom = dateFrom
                                toDate = DateUtils.dateSql.format(c.time)

                                val dateToApi = LocalDate.parse(toDate, formatter)

                                // Equal dates pass, so a single-day range is allowed; an end one
                                // day before the start goes to the else branch.
                                if (dateToApi >= this@FilterByDateComponent.dateFrom)
                                    binding.toDateInput.date.text = DateUtils.convertDateFormat(
                                        "yyyy-MM-dd",
                                        "EEEE dd MMMM yyyy",
                                        toDate
                                    )
                                else {
                                    // Clearing toDate makes a later apply fail the both-dates
                                    // check instead of sending the rejected end date.
                                    toDate = ""
                                    binding.toDateInput.date.text =
                                        getString(R.string.date_format_filter)
                                    showFragmentToast(getString(R.string.select_valid_to_date))
                                }
                            },
                            c.get(Calendar.YEAR),
                            c.get(Calendar.MONTH),
                            c.get(Calendar.DAY_OF_MONTH)
                        ).show()
                    }
                }
            }
        }
    }
}
