/*
 * Shows up to nine top brands in a three-column vertical grid. It hides the brand section when the
 * list is null or empty.
 */
package com.mobile.gro247.view.unboxProductList

import androidx.recyclerview.widget.GridLayoutManager
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.view.home.adapter.TopBrandsAdapter

internal fun UnBoxNoResultPageActivity.handleTopBrands(
    list: List<Brands>?
) {
    if (!list.isNullOrEmpty()) {
        AppUtils.setVisible(binding.incBrandLayout.root)

        // A list of more than nine brands is cut to its first nine, which fill three rows of
        // three. For example, 12 brands show only items 0 to 8.
        val topBrandsList= if (list.size > 9) {
            list.subList(0, 9)
        } else {
            list
        }

        val adapter = TopBrandsAdapter(topBrandsList, this)

        binding.incBrandLayout.recyclerView
            .layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)

        binding.incBrandLayout.recyclerView.adapter = adapter
    } else {
        AppUtils.setGone(binding.incBrandLayout.root)
    }
}
