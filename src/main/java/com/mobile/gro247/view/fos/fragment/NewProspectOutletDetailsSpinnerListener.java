package com.mobile.gro247.view.fos.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Any selection change is handed to the fragment, whatever the position.
 */
public final class NewProspectOutletDetailsSpinnerListener
        implements AdapterView.OnItemSelectedListener {
    public final NewProspectOutletDetailsFragment fragment;

    public NewProspectOutletDetailsSpinnerListener(NewProspectOutletDetailsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        NewProspectOutletDetailsFragment.onSpinnerSelectionChanged(fragment);
    }

}
