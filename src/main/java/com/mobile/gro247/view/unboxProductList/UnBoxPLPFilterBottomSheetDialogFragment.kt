package com.mobile.gro247.view.unboxProductList

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FilterBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.unbox.model.ExpandModel
import com.mobile.gro247.model.unbox.model.Facets
import com.mobile.gro247.model.unbox.model.TextListFacets
import com.mobile.gro247.model.unbox.model.TextSelected
import com.mobile.gro247.newux.view.ClickDispatcher3
import com.mobile.gro247.view.unboxProductList.adapter.FacetSelectionCallback
import com.mobile.gro247.view.unboxProductList.adapter.FilterRadioAdapter
import com.mobile.gro247.view.unboxProductList.adapter.UnboxCustomExpandableListAdapter

/**
 * The product list's filter sheet, with what its callers use: it is opened with the search's text
 * facets ([filterOptions], [facets]), the search term, the number of products shown and the
 * seller. The facets are listed on one side; the values of the one picked, with their counts, on
 * the other, to be checked. The values checked go to [selectedValues], one filter per facet (its
 * values joined by OR), handed on to the [FilterSelectionListener] as the list's filter values when
 * the sheet is applied, and cleared by a reset. The close icon closes the sheet.
 */
class UnBoxPLPFilterBottomSheetDialogFragment(
    val filterOptions: ArrayList<TextListFacets>,
    val facets: Facets,
    val term: String,
    val productCount: Int,
    val sellerID: String
) : BottomSheetDialogFragment(), FacetSelectionCallback, UnboxCustomExpandableListAdapter.SubCategoryItemListener {

    /** The facet values picked, in the "facetName:value" form the search's filter takes. */
    val selectedValues = ArrayList<String>()

    /** The picks per facet, in the form the search reports its selected filters (the lists check them). */
    private val picks = ArrayList<TextSelected>(facets.text?.selected ?: arrayListOf())

    init {
        updateSelectedValues()
    }

    lateinit var binding: FilterBinding

    private var filterSelectionListener: FilterSelectionListener? = null

    fun setFilterSelectionListener(listener: FilterSelectionListener) {
        filterSelectionListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(PlpFilterShowListener(this@UnBoxPLPFilterBottomSheetDialogFragment)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countText.text = getString(R.string.filter_product_found, productCount.toString())
        binding.closeIcon.setOnClickListener(DismissOnClickListener(this, 0))
        // Any case the shared dispatcher does not list applies the sheet (handleClick).
        binding.applyButton.setOnClickListener(ClickDispatcher3(this, 29))
        binding.resultList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultList.adapter = FilterRadioAdapter(requireContext(), filterOptions, this)
        filterOptions.firstOrNull()?.let { onFacetSelected(it.displayName, it) }
    }

    /** Lists the facet's values (a text facet's values come as value, count pairs); a range facet shows its slider. */
    override fun onFacetSelected(name: String, textListFacets: TextListFacets) {
        val groups = if (textListFacets.rangevalues != null) {
            arrayListOf(ExpandModel(name, "", textListFacets.filterField, textListFacets.position, textListFacets.rangevalues, null))
        } else {
            textListFacets.values.chunked(2).mapTo(ArrayList()) {
                ExpandModel(it[0], it.getOrElse(1) { "" }, textListFacets.filterField, textListFacets.position, null, null)
            }
        }
        binding.filterList.setAdapter(UnboxCustomExpandableListAdapter(requireContext(), name, picks, groups,
            hashMapOf(), this, facets, productCount, sellerID))
    }

    override fun onItemChecked(facetName: String, isChecked: Boolean, subCategory: ExpandModel) {
        val values = pickOf(facetName, subCategory).values
        if (isChecked) values.add(subCategory.label) else values.remove(subCategory.label)
        when (subCategory.filterKey) {
            "isNew_uFilter" -> isNewFilterSelected = isChecked
            "sellerStockStatus$sellerID" -> isStockFilterSelected = isChecked
        }
        updateSelectedValues()
    }

    override fun onRangeSelected(facetName: String, start: String, end: String, subCategory: ExpandModel) {
        pickOf(facetName, subCategory).values.apply { clear(); add("[$start TO $end]") }
        updateSelectedValues()
    }

    private fun pickOf(facetName: String, subCategory: ExpandModel): TextSelected =
        picks.find { it.displayName == facetName } ?: TextSelected(subCategory.filterKey,
            subCategory.position.toIntOrNull() ?: 0, subCategory.filterKey, facetName, arrayListOf()).also { picks.add(it) }

    /** One filter per facet with picks: a range as it is, text values quoted, joined by OR. */
    private fun updateSelectedValues() {
        selectedValues.clear()
        picks.filter { it.values.isNotEmpty() }.mapTo(selectedValues) { pick ->
            pick.values.joinToString(" OR ") { "${pick.filterField ?: pick.facetName}:${if (it.startsWith("[")) it else "\"$it\""}" }
        }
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
            fragment.picks.clear()
            fragment.selectedValues.clear()
        }

        /** Applies the sheet: the picked values go to the listener and the sheet closes. */
        fun handleClick(fragment: UnBoxPLPFilterBottomSheetDialogFragment) {
            fragment.filterSelectionListener?.onFilterApplied(ArrayList(fragment.selectedValues))
            fragment.dismiss()
        }
    }
}
