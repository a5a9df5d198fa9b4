/*
 * Forwards the date picked in a DatePickerDialog, along with the stored Calendar and Statement, to
 * the static Statement.onToDateSet. The month arrives zero-based from the picker, so March is 2.
 */
package com.mobile.gro247.newux.view.loyalty.statement;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class StatementEndDateListener implements DatePickerDialog.OnDateSetListener {
    public StatementEndDateListener(Calendar calendar, Statement statement) {
        this.calendar = calendar;
        this.statement = statement;
    }

    public final Calendar calendar;
    public final Statement statement;

    @Override
    public void onDateSet(DatePicker view,
                          int year, int month, int dayOfMonth) {
        Statement.onToDateSet(calendar, statement, year, month, dayOfMonth);
    }
}
