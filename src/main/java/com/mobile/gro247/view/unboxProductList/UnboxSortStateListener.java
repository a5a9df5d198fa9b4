/*
 * Reacts to a sort choice from the sort bottom sheet by storing it and reloading the Unbox product
 * list on UnboxProductListPageActivity.
 */
package com.mobile.gro247.view.unboxProductList;

import com.mobile.gro247.view.productlist.SortBottomSheetDialogFragment;

public final class UnboxSortStateListener implements SortBottomSheetDialogFragment.OnSortSelectedListener {
    public final UnboxProductListPageActivity activity;

    public UnboxSortStateListener(UnboxProductListPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSortSelected(String value) {
        // The value is saved to preferences first, then paging is cleared, and only then are
        // products reloaded with the new sort.
        this.activity.getPreferences().saveSortState(value);
        this.activity.resetPaging();
        this.activity.loadSortedProducts();
    }
}
