/*
 * Sends the whole current text of a watched login field to
 * NewUX_MobileLoginActivity.updateSubmitState from onTextChanged, so the activity's submit state
 * tracks every edit. The before and after hooks do nothing.
 */
package com.mobile.gro247.newux.view.login;

import android.text.Editable;
import android.text.TextWatcher;

public final class LoginTextWatcher implements TextWatcher {
    public final NewUX_MobileLoginActivity activity;

    public LoginTextWatcher(NewUX_MobileLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateSubmitState(String.valueOf(s));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}
