/*
 * Forwards each spinner selection to UnboxProductListPageActivity as a sub-category choice
 * identified by position; clearing the selection is ignored.
 */
package com.mobile.gro247.view.unboxProductList;

import android.view.View;
import android.widget.AdapterView;

public final class UnboxSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final UnboxProductListPageActivity activity;

    public UnboxSpinnerSelectListener(UnboxProductListPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is the adapter index of the selected entry, and the activity is passed both
        // as the receiver and as the first argument of selectSubCategory.
        this.activity.selectSubCategory(this.activity, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
