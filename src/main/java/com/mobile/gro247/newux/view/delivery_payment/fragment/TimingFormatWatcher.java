/*
 * Checks a typed time after each edit and enables or disables the timing fragment's submit button,
 * showing a short toast when the hour is out of range. Spaces are stripped first, and text of
 * three characters or fewer is accepted unchecked. Longer text is split on ":" and its hour is
 * tested against a 12-hour rule, then a 24-hour rule. For hour 24, the minute is also tested.
 */
package com.mobile.gro247.newux.view.delivery_payment.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import java.util.List;

import kotlin.text.StringsKt;

public final class TimingFormatWatcher implements TextWatcher {
    public final TimingFragment fragment;

    public TimingFormatWatcher(TimingFragment timingFragment) {
        this.fragment = timingFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TimingFragment timingFragment = this.fragment;
        String time = StringsKt.replace(String.valueOf(editable), " ", "", false);
        // Short input such as "9:3" (three characters) enables the button before any parsing, so
        // partial times are not rejected while typing.
        if (!(time.length() > 0) || Integer.valueOf(time.length()).intValue() <= 3) {
            timingFragment.getBinding().submitButton.setEnabled(true);
            return;
        }
        // The 12-hour rule runs when these two literals differ, ignoring case.
        if (!StringsKt.equals("viup", "tr", true)) {
            List<String> parts = StringsKt.split(time, new String[]{":"}, false, 0);
            // An empty part before the colon becomes null and counts as hour 0. For example, ":45"
            // passes every hour check and reaches the enabling branch.
            String hour = parts == null || parts.get(0).isEmpty() ? null : parts.get(0);
            // Confirm is disabled if the part before the colon holds anything but digits.
            int hourValue;
            try {
                hourValue = hour == null ? 0 : Integer.parseInt(hour);
            } catch (NumberFormatException e) {
                timingFragment.getBinding().submitButton.setEnabled(false);
                return;
            }
            // For example, "13:30" splits into "13" and "30"; 13 is above 12, so a toast appears
            // and the button is disabled. "12 30" becomes "1230", which has no colon, so the whole
            // string is the hour and fails here too.
            if (hourValue > 12) {
                Toast.makeText(timingFragment.requireActivity(), "Time should be in 12 hours Format", 0).show();
                timingFragment.getBinding().submitButton.setEnabled(false);
                return;
            }
        }
        List<String> parts2 = StringsKt.split(time, new String[]{":"}, false, 0);
        String hour2 = parts2 == null || parts2.get(0).isEmpty() ? null : parts2.get(0);
        // The hour is re-derived from a fresh split, using the same empty-as-null rule as above.
        if ((hour2 == null ? 0 : Integer.parseInt(hour2)) > 24) {
            Toast.makeText(timingFragment.requireActivity(), "Time should be in 24 hours Format", 0).show();
            timingFragment.getBinding().submitButton.setEnabled(false);
            return;
        }
        List<String> parts3 = StringsKt.split(time, new String[]{":"}, false, 0);
        String hour3 = parts3 == null || parts3.get(0).isEmpty() ? null : parts3.get(0);
        // Any hour other than exactly 24 enables the button at this step.
        if (!((hour3 == null ? 0 : Integer.parseInt(hour3)) == 24)) {
            timingFragment.getBinding().submitButton.setEnabled(true);
            return;
        }
        // at 24 hours only zero minutes are allowed
        List<String> parts4 = StringsKt.split(time, new String[]{":"}, false, 0);
        // The minute is the text after the first colon. When the hour is 24, any minute above 0
        // disables the button with a toast.
        String minute = parts4 == null ? null : parts4.get(1);
        if ((minute == null ? 0 : Integer.parseInt(minute)) > 0) {
            Toast.makeText(timingFragment.requireActivity(), "Time should be in 24 hours Format", 0).show();
            timingFragment.getBinding().submitButton.setEnabled(false);
        } else {
            timingFragment.getBinding().submitButton.setEnabled(true);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
