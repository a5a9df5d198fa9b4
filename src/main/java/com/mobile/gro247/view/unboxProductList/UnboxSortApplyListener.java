/*
 * Applies a sort option picked in the sort bottom sheet to the Unbox product list held by
 * UnboxProductListPageActivity.
 */
package com.mobile.gro247.view.unboxProductList;

import com.mobile.gro247.view.productlist.SortBottomSheetDialogFragment;

public final class UnboxSortApplyListener implements SortBottomSheetDialogFragment.OnSortSelectedListener {
    public final UnboxProductListPageActivity activity;

    public UnboxSortApplyListener(UnboxProductListPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSortSelected(String value) {
        // The order matters: the chosen value is saved and paging is reset before
        // loadSortedProducts runs, so the reload does not continue from the old paging state.
        this.activity.getPreferences().saveSortState(value);
        this.activity.resetPaging();
        this.activity.loadSortedProducts();
    }
}
