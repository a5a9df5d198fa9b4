/*
 * Forwards market-area checkbox changes to AgentListFilterBottomSheetFragment.handleSelection,
 * tagged "marketArea".
 */
package com.mobile.gro247.view.fos.fragment

import com.mobile.gro247.view.fos.adapter.MarketAreaFilterAdapter

class MarketAreaListener(private val fragment: AgentListFilterBottomSheetFragment) :
    MarketAreaFilterAdapter.MarketAreaClickListener {
    override fun onMarketAreaChecked(item: Int, position: Int, isChecked: Boolean) {
        AgentListFilterBottomSheetFragment.handleSelection(fragment, item, isChecked, "marketArea")
    }
}
