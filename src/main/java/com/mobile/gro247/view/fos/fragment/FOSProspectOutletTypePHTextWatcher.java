/*
 * Keeps the prospect remarks in the view model in step with the text field after each edit, then
 * refreshes the fragment's proceed state.
 */
package com.mobile.gro247.view.fos.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel;

public final class FOSProspectOutletTypePHTextWatcher implements TextWatcher {
    public final FOSProspectOutletTypePHFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

    }

    @Override
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

    }


    @Override
    public void afterTextChanged(Editable editable) {
        FosNewProspectViewModel model = fragment.getViewModel();
        // Saved before updateProceedState so that the check reads the remarks just typed;
        // String.valueOf turns the Editable into its plain text.
        model.setRemarks(String.valueOf(editable));
        fragment.updateProceedState();
    }

    public FOSProspectOutletTypePHTextWatcher(FOSProspectOutletTypePHFragment fragment) {
        this.fragment = fragment;
    }

}
