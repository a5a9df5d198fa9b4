/*
 * Stores the district code for the picked spinner position in the view model, setting updating
 * true before and false after, and then has the fragment refresh its submit button.
 */
package com.mobile.gro247.newux.view.registration;

import android.view.View;
import android.widget.AdapterView;

public final class TrDistrictSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddressRegistrationFragmentTrNewUx fragment;

    public TrDistrictSelectListener(AddressRegistrationFragmentTrNewUx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = AddressRegistrationFragmentTrNewUx.DEFAULT_VALUE;
        fragment.getViewModel().setUpdating(true);
        // Position indexes municipalityItems directly, so that list must match the spinner's order
        // and size, or get throws.
        fragment.getViewModel().setDistrictCode(fragment.municipalityItems.get(position).getCode());
        fragment.getViewModel().setUpdating(false);

        fragment.updateSubmitButtonState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
