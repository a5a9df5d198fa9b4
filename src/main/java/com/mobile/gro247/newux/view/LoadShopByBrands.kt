/*
 * Fills the shop-by-brands grid with at most nine brands in three columns, sizes the page
 * indicators to the same count and attaches the activity's scroll handler.
 */
package com.mobile.gro247.newux.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.view.home.adapter.BrandAdapter

fun DashboardActivityNewUx.loadShopByBrands(list: List<Brands>) {


    // This caps the grid at nine brands: a list of 12 shows its first 9, while a list of 5 shows
    // all 5.
    val filteredList = if (list.size > 9) list.subList(0, 9) else list

    val brandAdapter = BrandAdapter(
        filteredList, this@loadShopByBrands
    )


    // With three columns laid out vertically, nine brands fill three rows.
    binding.incShopByBrandLayout.recyclerView.layoutManager =
        GridLayoutManager(this@loadShopByBrands, 3, LinearLayoutManager.VERTICAL, false)
    binding.incShopByBrandLayout.recyclerView.adapter = brandAdapter
    // The indicators receive the trimmed list's count, matching what the grid shows, along with
    // the nine-item limit.
    setupPageIndicators(filteredList.size,9, binding.incShopByBrandLayout.llIndicator)
    binding.incShopByBrandLayout.recyclerView.addOnScrollListener(eventHandler)
    binding.incShopByBrandLayout.recyclerView.setTag(binding.incShopByBrandLayout.llIndicator)

}
