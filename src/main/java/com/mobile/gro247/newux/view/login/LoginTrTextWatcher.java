/*
 * Hands the full text of a watched field to NewUX_MobileLoginActivityTR.updateValidationState on
 * each change, so validation reruns for every inserted or deleted character. beforeTextChanged and
 * afterTextChanged are left empty.
 */
package com.mobile.gro247.newux.view.login;

import android.text.Editable;
import android.text.TextWatcher;

public final class LoginTrTextWatcher implements TextWatcher{
    public final NewUX_MobileLoginActivityTR activity;

    public LoginTrTextWatcher(NewUX_MobileLoginActivityTR activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateValidationState(String.valueOf(s));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
