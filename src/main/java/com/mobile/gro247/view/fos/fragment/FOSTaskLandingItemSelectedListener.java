/*
 * Reacts to the task landing filter spinner: any entry after the first applies the selected
 * filter, while the first entry clears it.
 */
package com.mobile.gro247.view.fos.fragment;

import android.view.View;
import android.widget.AdapterView;

public final class FOSTaskLandingItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final FOSTaskLandingFragment fragment;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position != 0) {
            fragment.applySelectedFilter();
        } else {
            // Position 0 acts as the no-filter entry, so both the stored selected responses and
            // the visible selection text are reset to empty.
            fragment.getViewModel().setSelectedResponses("");
            fragment.getBinding().selectionText.setText("");
        }
    }

    public FOSTaskLandingItemSelectedListener (FOSTaskLandingFragment fragment) {
        this.fragment = fragment;
    }

}
