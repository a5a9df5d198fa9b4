/*
 * Relays each change of a watched field to NewUXForgotPasswordActivity.updateInputState as a
 * String holding the full current text, not only the edited part. The other two callbacks are
 * empty.
 */
package com.mobile.gro247.newux.view.forgotpassword;

import android.text.Editable;
import android.text.TextWatcher;

public final class ForgotPasswordTextWatcher implements TextWatcher{
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateInputState(String.valueOf(s));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public final NewUXForgotPasswordActivity activity;

    public ForgotPasswordTextWatcher(NewUXForgotPasswordActivity activity) {
        this.activity = activity;
    }
}
