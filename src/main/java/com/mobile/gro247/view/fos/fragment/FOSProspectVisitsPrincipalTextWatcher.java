/*
 * Keeps the store note in the prospect view model in step with the principal visit text field,
 * then refreshes the fragment's Next button.
 */
package com.mobile.gro247.view.fos.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel;

public final class FOSProspectVisitsPrincipalTextWatcher implements TextWatcher {
    public final FOSProspectVisitsPrincipalFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

    }

    @Override
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

    }


    @Override
    public void afterTextChanged(Editable editable) {
        FosNewProspectViewModel model = fragment.getViewModel();
        // Stored before updateNextButton so that the button check reads the note just typed rather
        // than the previous text.
        model.setStoreNote(String.valueOf(editable));
        fragment.updateNextButton();
    }

    public FOSProspectVisitsPrincipalTextWatcher (FOSProspectVisitsPrincipalFragment fragment) {
        this.fragment = fragment;
    }

}
