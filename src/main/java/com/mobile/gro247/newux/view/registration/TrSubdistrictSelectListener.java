/*
 * Stores the subdistrict code for the picked spinner position in the view model, setting updating
 * true then false around the call, and then asks the fragment to refresh its submit button.
 */
package com.mobile.gro247.newux.view.registration;

import android.view.View;
import android.widget.AdapterView;

public final class TrSubdistrictSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddressRegistrationFragmentTrNewUx fragment;

    public TrSubdistrictSelectListener(AddressRegistrationFragmentTrNewUx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = AddressRegistrationFragmentTrNewUx.DEFAULT_VALUE;
        fragment.getViewModel().setUpdating(true);
        // Indexes filteredMunicipalityItems by position, so the spinner must show that filtered
        // list in the same order; a position past its end throws.
        fragment.getViewModel().setSubdistrictCode(fragment.filteredMunicipalityItems.get(position).getCode());
        fragment.getViewModel().setUpdating(false);
        fragment.updateSubmitButtonState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
