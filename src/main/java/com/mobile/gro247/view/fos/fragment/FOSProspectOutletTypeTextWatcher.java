/*
 * Keeps the prospect remarks in the view model in step with the outlet type text field, then
 * refreshes the fragment's activity state.
 */
package com.mobile.gro247.view.fos.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel;

public final class FOSProspectOutletTypeTextWatcher implements TextWatcher {
    public final FOSProspectOutletTypeFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

    }

    @Override
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

    }


    @Override
    public void afterTextChanged(Editable editable) {
        FosNewProspectViewModel model = fragment.getViewModel();
        // Stored before updateActivityState so that the state check reads the remarks just typed,
        // not the previous value.
        model.setRemarks(String.valueOf(editable));
        fragment.updateActivityState();
    }

    public FOSProspectOutletTypeTextWatcher(FOSProspectOutletTypeFragment fragment) {
        this.fragment = fragment;
    }

}
