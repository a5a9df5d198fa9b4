/*
 * Turns a spinner selection into a sub-category choice by position on
 * UnboxProductListPageActivity. When the selection is cleared, nothing happens.
 */
package com.mobile.gro247.view.unboxProductList;

import android.view.View;
import android.widget.AdapterView;

public final class UnboxDropdownSelectListener implements AdapterView.OnItemSelectedListener {
    public final UnboxProductListPageActivity activity;

    public UnboxDropdownSelectListener(UnboxProductListPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is the index of the chosen entry in the spinner's adapter, and the activity
        // is passed both as the receiver and as the first argument.
        this.activity.selectSubCategory(this.activity, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
