/*
 * Forwards the filters applied in the bottom sheet, along with the activity it was built with, to
 * UnboxProductListPageActivity.refreshFilters.
 */
package com.mobile.gro247.view.unboxProductList

class UnboxFilterSelectionCallback(val activity: UnboxProductListPageActivity) : UnBoxPLPFilterBottomSheetDialogFragment.FilterSelectionListener {
    override fun onFilterApplied(result: ArrayList<String>) {
        UnboxProductListPageActivity.refreshFilters(activity, result)
    }
}
