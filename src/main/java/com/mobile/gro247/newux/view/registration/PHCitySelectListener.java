/*
 * Handles a pick in the fragment's city spinner by finding the cityList entry whose name equals
 * the selected text. It passes that name, not a code, to the view model's setCity with the
 * updating flag set.
 */
package com.mobile.gro247.newux.view.registration;

import android.view.View;
import android.widget.AdapterView;

import com.mobile.gro247.model.registration.CityItems;

public final class PHCitySelectListener implements AdapterView.OnItemSelectedListener {
    public final PHAddressRegistrationFragmentNewUx fragment;

    public PHCitySelectListener(PHAddressRegistrationFragmentNewUx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = PHAddressRegistrationFragmentNewUx.REQUEST_CODE_NONE;
        // If no name matches, nothing is sent; if names repeat, only the first is used.
        String selectedItemText = fragment.getBinding().citySpinner.getSelectedItem().toString();

        for (CityItems cityItem : fragment.cityList) {
            if (selectedItemText.equals(cityItem.getName())) {
                String res = cityItem.getName();
                fragment.getViewModel().setUpdating(true);
                fragment.getViewModel().setCity(res);
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
