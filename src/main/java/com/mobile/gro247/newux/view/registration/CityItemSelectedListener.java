/*
 * Handles a city spinner pick by matching the selected text to a city name in the fragment's
 * cities list, then sending that city's code to the view model with the updating flag set.
 */
package com.mobile.gro247.newux.view.registration;

import android.view.View;
import android.widget.AdapterView;

import com.mobile.gro247.model.registration.CityItems;

public final class CityItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AddressRegistrationFragmentNewUx fragment;

    public CityItemSelectedListener(AddressRegistrationFragmentNewUx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = AddressRegistrationFragmentNewUx.DEFAULT_FLAG;
        // Matching is by label, not position: if no name is equal, nothing changes, and if names
        // repeat, the first one wins.
        String selectedItemText = fragment.getBinding().citySpinner.getSelectedItem().toString();
        for (CityItems city : fragment.cities) {
            if (selectedItemText.equals(city.getName())) {
                fragment.selectedProvince = city.getName();
                fragment.getViewModel().setUpdating(true);
                fragment.getViewModel().setCity(city.getCode());
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
