/*
 * On each password edit, first refreshes the submit state through the activity's companion helper,
 * then asks the activity's view model to check the new text against the password constraints.
 */
package com.mobile.gro247.newux.view.loginpassword;

import android.text.Editable;
import android.text.TextWatcher;

public final class SetPasswordTextWatcher implements TextWatcher {

    public final SetPasswordActivity activity;

    public SetPasswordTextWatcher(SetPasswordActivity activity) {
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        SetPasswordActivity.Companion.updateSubmitState(this.activity);
        // Runs after the submit-state refresh, which receives only the activity and not the new
        // text.
        activity.getViewModel().validatePasswordConstraints(String.valueOf(s));

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
