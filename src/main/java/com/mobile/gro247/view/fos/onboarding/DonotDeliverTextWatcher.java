/*
 * Passes every edit in the watched text field to FOSDonotDeliverActivity so it can recompute its
 * submit state; the before and after callbacks do nothing.
 */
package com.mobile.gro247.view.fos.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

public final class DonotDeliverTextWatcher implements TextWatcher {
    public final FOSDonotDeliverActivity activity;

    public DonotDeliverTextWatcher(FOSDonotDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // String.valueOf maps a null sequence to the text "null" instead of throwing, so
        // updateSubmitState always receives a non-null string.
        this.activity.updateSubmitState(String.valueOf(s));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
