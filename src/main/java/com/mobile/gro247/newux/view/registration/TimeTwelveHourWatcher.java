/*
 * Warns through a toast when the hour of a typed time is above 12, doing its work only after each
 * change. Spaces are removed, and once more than three characters remain, the text before the
 * first colon is parsed as the hour.
 */
package com.mobile.gro247.newux.view.registration;

import android.text.Editable;
import android.text.TextWatcher;

import com.mobile.gro247.utility.AppUtils;

import java.util.List;

public final class TimeTwelveHourWatcher implements TextWatcher {
    public final AddressRegistrationFragmentNewUx fragment;

    public TimeTwelveHourWatcher(AddressRegistrationFragmentNewUx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            String text_len = String.valueOf(s);
            String text_time = kotlin.text.StringsKt.replace(text_len, " ", "", false);

            // The conditions come down to a length above 3 after spaces are removed; "1 2:3"
            // becomes "12:3" and is checked.
            if (text_time != null && text_time.length() > 0 && Integer.valueOf(text_time.length()).intValue() > 3 && text_time.toString().length() > 3) {
                List aList = kotlin.text.StringsKt.split(text_time, new String[]{":"}, false, 0);
                // Text with no colon, such as "1330", is parsed whole as hour 1330 and triggers
                // the toast. A parse failure is swallowed by the catch below.
                int text_hour = (aList != null) ? Integer.parseInt(aList.get(0).toString()) : 0;

                if (text_hour > 12) {
                    AppUtils.showFragmentToast(fragment, "Time should be in 12 hours Format");
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no implementation required
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no implementation required
    }
}
