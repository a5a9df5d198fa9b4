/*
 * Keeps the store note in the prospect view model in step with a text field on the TH/PH principal
 * visits screen, then refreshes the Next button.
 */
package com.mobile.gro247.view.fos.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel;

public final class ProspectVisitsPrincipalTHPHTextWatcher implements TextWatcher {
    public final FOSProspectVisitsPrincipalTHPHFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

    }

    @Override
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        FosNewProspectViewModel model = fragment.getViewModel();
        // Stored before updateNextButtonState so that the button check reads the note just typed
        // rather than the previous text.
        model.setStoreNote(String.valueOf(editable));
        fragment.updateNextButtonState();
    }

    public ProspectVisitsPrincipalTHPHTextWatcher(FOSProspectVisitsPrincipalTHPHFragment fragment) {
        this.fragment = fragment;
    }
}
