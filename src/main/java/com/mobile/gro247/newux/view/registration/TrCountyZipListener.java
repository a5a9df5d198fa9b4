/*
 * Copies the postcode of the county picked in the second county spinner into the second postcode
 * field, matching by name, then refreshes the submit button.
 */
package com.mobile.gro247.newux.view.registration;

import android.view.View;
import android.widget.AdapterView;

import com.mobile.gro247.model.registration.CountyItems;

public final class TrCountyZipListener implements AdapterView.OnItemSelectedListener {
    public final AddressRegistrationFragmentTrNewUx fragment;

    public TrCountyZipListener(AddressRegistrationFragmentTrNewUx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = AddressRegistrationFragmentTrNewUx.DEFAULT_VALUE;
        String selectedItem = fragment.getBinding().secondCountySpinner.getSelectedItem().toString();
        // Searches the full countyItems list, so the first county with the selected name sets the
        // postcode; with no match, the field keeps its text.
        for (CountyItems county : fragment.countyItems) {
            if (selectedItem.equals(county.getName())) {
                String res = county.getName();
                fragment.getBinding().secondPostcodeInput.setText(county.getPostcode());
                fragment.getViewModel().setUpdating(true);
                break;
            }
        }
        // Always reached, so updating ends false before the button state is recomputed.
        fragment.getViewModel().setUpdating(false);
        fragment.updateSubmitButtonState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
