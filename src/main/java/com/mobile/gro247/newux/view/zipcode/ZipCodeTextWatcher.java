/*
 * Passes the zip code field's text to the activity on every change so it can update its button;
 * the before and after hooks do nothing but log a message.
 */
package com.mobile.gro247.newux.view.zipcode;

import android.text.Editable;
import android.text.TextWatcher;

public final class ZipCodeTextWatcher implements TextWatcher {

    public final ZipCodeActivity activity;

    public ZipCodeTextWatcher(ZipCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
        app.logging.ErrorLogger.log("Feature Not yet implemented");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // String.valueOf maps a null sequence to the text "null" instead of throwing, so the
        // activity always receives a string.
        this.activity.updateButtonState(String.valueOf(s));
    }

    @Override
    public void afterTextChanged(Editable s) {
        app.logging.ErrorLogger.log("Feature Not yet implemented");
    }
}
