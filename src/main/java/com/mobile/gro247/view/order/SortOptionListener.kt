/*
 * Handles a choice from the order-list sort sheet by reaching into the activity's preferences,
 * view model and search state. Indexes above 1 filter orders by one status, and 0, 1 or lower sort
 * them, either directly or by re-running the search. Both paths save the index to preferences
 * first and dismiss the sheet last.
 */
package com.mobile.gro247.view.order

import com.mobile.gro247.view.components.SortByBottomSheetComponent
import com.mobile.gro247.view.components.SortByBottomSheetComponent.OnSortByListener

class SortOptionListener(
    private val activity: OrderVersion2Activity,
    private val bottomSheet: SortByBottomSheetComponent
) : OnSortByListener {
    override fun onSortOptionSelected(title: String, sortIndex: Int) {
        // Indexes 2 to 7 map to one status each; 8 or higher matches no case, so it is only saved
        // and the sheet is closed.
        if (sortIndex > 1) {
            activity.preferences.saveSortOption(sortIndex)
            when (sortIndex) {
                2 -> {
                    activity.viewModel.filterByStatus("pending")
                }
                3 -> {
                    activity.viewModel.filterByStatus("processing")
                }
                4 -> {
                    activity.viewModel.filterByStatus("out_for_delivery")
                }
                5 -> {
                    activity.viewModel.filterByStatus("complete")
                }
                6 -> {
                    activity.viewModel.filterByStatus("canceled")
                }
                7 -> {
                    activity.viewModel.filterByStatus("delivered_unsuccessful")
                }
                else -> {
                }
            }
            bottomSheet.dismiss()
        } else {
            activity.preferences.saveSortOption(sortIndex)
            // The loader is shown only on this sorting path, never for status filters.
            activity.setLoaderVisible(true)
            // A plain sortBy runs unless both a selected sort and a search query are present; then
            // the search is re-run with a direction, where a stored option of 0 gives DESC and any
            // other value gives ASC.
            if (activity.selectedSort.isNullOrEmpty()) {
                activity.viewModel.sortBy(sortIndex)
            } else {
                if (activity.searchQuery.isNullOrEmpty()) {
                    activity.viewModel.sortBy(sortIndex)
                } else {
                    activity.viewModel.getFilteredOrder(
                        activity.searchQuery, activity.selectedSort, if (activity.preferences.getSortOption() == 0) {
                            "DESC"
                        } else {
                            "ASC"
                        }
                    )
                }
            }
            bottomSheet.dismiss()
        }
    }
}
