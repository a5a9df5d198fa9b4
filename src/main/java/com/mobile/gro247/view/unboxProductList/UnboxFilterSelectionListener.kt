/*
 * Receives applied filter values from the bottom sheet and hands them, with its activity, to
 * UnboxProductListPageActivity.refreshFilters.
 */
package com.mobile.gro247.view.unboxProductList

class UnboxFilterSelectionListener(val activity: UnboxProductListPageActivity) : UnBoxPLPFilterBottomSheetDialogFragment.FilterSelectionListener {
    override fun onFilterApplied(result: ArrayList<String>) {
        UnboxProductListPageActivity.refreshFilters(activity, result)
    }
}
