/*
 * Stores a region code for the picked spinner position, with updating set true then false around
 * it, and then refreshes the fragment's submit button.
 */
package com.mobile.gro247.newux.view.registration;

import android.view.View;
import android.widget.AdapterView;

public final class TrRegionSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddressRegistrationFragmentTrNewUx fragment;

    public TrRegionSelectListener(AddressRegistrationFragmentTrNewUx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.getViewModel().setUpdating(true);
        // The code comes from cityItems at the same position, so that list has to line up with
        // this spinner's entries.
        fragment.getViewModel().setRegionCode(fragment.cityItems.get(position).getCode());
        fragment.getViewModel().setUpdating(false);

        fragment.updateSubmitButtonState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
