package com.mobile.gro247.view.unboxProductList

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.unbox.model.Facets
import com.mobile.gro247.model.unbox.model.TextListFacets

/**
 * The product list's filter sheet, with what its callers use: it is opened with the search's text
 * facets ([filterOptions], [facets]), the search term, the number of products shown and the
 * seller; the values picked go to [selectedValues], handed on to the [FilterSelectionListener] as
 * the list's filter values when the sheet is applied, and cleared by a reset.
 */
class UnBoxPLPFilterBottomSheetDialogFragment(
    val filterOptions: ArrayList<TextListFacets>,
    val facets: Facets,
    val term: String,
    val productCount: Int,
    val sellerID: String
) : BottomSheetDialogFragment() {

    /** The facet values picked, in the "facetName:value" form the search's filter takes. */
    val selectedValues = ArrayList<String>()

    private var filterSelectionListener: FilterSelectionListener? = null

    fun setFilterSelectionListener(listener: FilterSelectionListener) {
        filterSelectionListener = listener
    }

    /** Receives the filter values picked in the sheet. */
    interface FilterSelectionListener {
        fun onFilterApplied(result: ArrayList<String>)
    }

    /** Receives the categories picked in the sheet. */
    interface FilterListener {
        fun onFilterApplied(arraylist: ArrayList<CategoryItem>)
    }

    companion object {
        var isNewFilterSelected = false
        var isStockFilterSelected = false

        /** Clears the values picked so far. */
        fun resetFilters(fragment: UnBoxPLPFilterBottomSheetDialogFragment) {
            fragment.selectedValues.clear()
        }

        /** Applies the sheet: the picked values go to the listener and the sheet closes. */
        fun handleClick(fragment: UnBoxPLPFilterBottomSheetDialogFragment) {
            fragment.filterSelectionListener?.onFilterApplied(ArrayList(fragment.selectedValues))
            fragment.dismiss()
        }
    }
}
