/*
 * Passes the whole current text of a watched field to NewUXDonotDeliverActivity.updateSubmitButton
 * on every change, so the submit button follows each keystroke. The before and after callbacks do
 * nothing.
 */
package com.mobile.gro247.newux.view.donotdeliver;

import android.text.Editable;
import android.text.TextWatcher;

public final class DoNotDeliverTextWatcher implements TextWatcher {
    public final NewUXDonotDeliverActivity activity;

    public DoNotDeliverTextWatcher(NewUXDonotDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateSubmitButton(String.valueOf(s));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
