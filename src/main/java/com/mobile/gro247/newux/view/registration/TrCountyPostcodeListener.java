/*
 * Fills the postcode field from the county chosen in the first county spinner by matching the
 * selected text against filteredCountyItems, then refreshes the submit button.
 */
package com.mobile.gro247.newux.view.registration;

import android.view.View;
import android.widget.AdapterView;

import com.mobile.gro247.model.registration.CountyItems;

public final class TrCountyPostcodeListener implements AdapterView.OnItemSelectedListener {
    public final AddressRegistrationFragmentTrNewUx fragment;

    public TrCountyPostcodeListener(AddressRegistrationFragmentTrNewUx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = AddressRegistrationFragmentTrNewUx.DEFAULT_VALUE;
        // Matching is by label, so the spinner must show filteredCountyItems names; with no match,
        // the postcode field is left as it was.
        String selectedItem = fragment.getBinding().countySpinner.getSelectedItem().toString();
        for (CountyItems county : fragment.filteredCountyItems) {
            if (selectedItem.equals(county.getName())) {
                String res = county.getName();
                fragment.getBinding().postcodeInput.setText(county.getPostcode());
                fragment.getViewModel().setUpdating(true);
                break;
            }
        }
        // Runs whether or not a county matched, so updating is false before the submit button
        // state is recomputed.
        fragment.getViewModel().setUpdating(false);
        fragment.updateSubmitButtonState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
