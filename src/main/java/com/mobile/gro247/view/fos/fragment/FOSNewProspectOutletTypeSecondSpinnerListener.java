/*
 * Stores the chosen outlet sub-type code in the prospect view model when the sub-type spinner
 * changes, then refreshes the fragment's Next button.
 */
package com.mobile.gro247.view.fos.fragment;

import android.view.View;
import android.widget.AdapterView;

public final class FOSNewProspectOutletTypeSecondSpinnerListener
        implements AdapterView.OnItemSelectedListener {
    public final FOSNewProspectOutletTypeThFragment fragment;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The spinner position indexes outletSubTypes directly, so both must list items in the
        // same order; a code that is not a whole number makes parseInt throw
        // NumberFormatException.
        fragment.getViewModel().outletSubTypeCode = Integer.parseInt(fragment.outletSubTypes.get(position).getCode());
        fragment.updateNextButtonState();
    }

    public FOSNewProspectOutletTypeSecondSpinnerListener(FOSNewProspectOutletTypeThFragment fragment) {
        this.fragment = fragment;
    }

}
