/*
 * Shows a toast when a typed time's hour exceeds 12; only afterTextChanged does work. Spaces are
 * stripped, and text longer than three characters is split on colons, with the part before the
 * first colon parsed as the hour.
 */
package com.mobile.gro247.newux.view.registration;

import android.text.Editable;
import android.text.TextWatcher;

import com.mobile.gro247.utility.AppUtils;

import java.util.List;

public final class TimeTwelveHourSimpleWatcher implements TextWatcher {
    public final AddressRegistrationFragmentNewUx fragment;

    public TimeTwelveHourSimpleWatcher(AddressRegistrationFragmentNewUx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            String text_len = String.valueOf(s);
            String text_time = kotlin.text.StringsKt.replace(text_len, " ", "", false);

            // Both checks come down to a length above 3: "13:0" is checked, while "13:" is not.
            if (Integer.valueOf(text_time.length()) > 00 && Integer.valueOf(text_time.length()) > 03) {
                List aList = kotlin.text.StringsKt.split(text_time, new String[]{":"}, false, 0);
                int text_hour = (aList != null) ? Integer.parseInt(aList.get(0).toString()) : 0;

                // For example, "13:30" gives hour 13 and a toast. A non-numeric hour such as
                // "ab:30" throws, and the exception is caught with no message.
                if (text_hour > 12) {
                    AppUtils.showFragmentToast(fragment, "Time should be in 12 hours Format");
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No implementation needed in this method
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No implementation needed in this method
    }
}
