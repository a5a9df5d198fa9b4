/*
 * Stores the chosen outlet type code in the prospect view model when the outlet type spinner
 * changes, then refreshes the Next button.
 */
package com.mobile.gro247.view.fos.fragment;

import android.view.View;
import android.widget.AdapterView;

public final class FOSNewProspectOutletTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FOSNewProspectOutletTypeThFragment fragment;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes outletTypes directly, so the adapter must keep the same order; a
        // non-numeric code makes parseInt throw NumberFormatException.
        fragment.getViewModel().outletTypeCode = Integer.parseInt(fragment.outletTypes.get(position).getCode());
        fragment.updateNextButtonState();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public FOSNewProspectOutletTypeSpinnerListener(FOSNewProspectOutletTypeThFragment fragment) {
        this.fragment = fragment;
    }

}
