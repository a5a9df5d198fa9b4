package com.mobile.gro247.newux.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.view.home.adapter.BrandAdapter

/**
 * Show Shop by Brands
 * @param list a [List] of [Brands] that is list of Shop by Brands
 */
suspend fun VNDashboardActivityNewUx.showShopByBrands(list: List<Brands>) {
    val maxItemOfBrands = 9
    // Caps the grid at 9 brands. subList is a view of the original list, not a copy, so changes to
    // that list show through.
    val currentList = if (list.size > maxItemOfBrands) {
        list.subList(0, maxItemOfBrands)
    } else {
        list
    }
    val adapter = BrandAdapter(currentList,this)
    // Three columns, so 9 brands fill at most three rows.
    binding.incShopByBrandLayout.recyclerView.layoutManager = GridLayoutManager(this,3,RecyclerView.VERTICAL,false)
    binding.incShopByBrandLayout.recyclerView.adapter = adapter
    // The capped list size is passed here, matching what the grid shows.
    VNDashboardActivityNewUx.setupPageIndicators(this, currentList.size,maxItemOfBrands,binding.incShopByBrandLayout.llIndicator)
    binding.incShopByBrandLayout.recyclerView.addOnScrollListener(scrollListener)
    // The tag stores this section's indicator layout, so code reading the tag can find it from the
    // RecyclerView.
    binding.incShopByBrandLayout.recyclerView.tag = binding.incShopByBrandLayout.llIndicator
}
