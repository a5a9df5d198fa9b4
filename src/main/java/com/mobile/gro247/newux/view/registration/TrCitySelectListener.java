/*
 * Stores the city code of the picked spinner position in the view model, then asks the fragment to
 * refresh its submit button.
 */
package com.mobile.gro247.newux.view.registration;

import android.view.View;
import android.widget.AdapterView;

public final class TrCitySelectListener implements AdapterView.OnItemSelectedListener {
    public final AddressRegistrationFragmentTrNewUx fragment;

    public TrCitySelectListener(AddressRegistrationFragmentTrNewUx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Uses position directly, so cityItems must be in the same order as the spinner's items.
        fragment.getViewModel().setCityCode(fragment.cityItems.get(position).getCode());
        fragment.getViewModel().setUpdating(false);
        fragment.updateSubmitButtonState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
