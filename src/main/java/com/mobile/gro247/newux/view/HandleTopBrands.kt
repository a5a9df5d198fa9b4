/*
 * Shows up to ten top brands in a horizontal list inside the dashboard's brand section, and hides
 * the section when none are given.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.adapter.TopBrandsAdapter

internal suspend fun VNDashboardActivityNewUx.handleTopBrands(list: List<Brands>) {
        if (list.isNotEmpty()) {
            binding.brandSection.root.setVisible()
            // Caps the display at ten: with 15 brands, subList(0, 10) keeps the first ten, while 9
            // or fewer pass through unchanged.
            val displayList = if (list.size > 9) list.subList(0, 10) else list
            val topBrandsAdapter = TopBrandsAdapter(displayList, this)
            binding.brandSection.shimmerList.apply {
                layoutManager = baseContext.createHorizontalLayoutManager()
            }
            binding.brandSection.shimmerList.adapter = topBrandsAdapter
        } else {
            binding.brandSection.root.setGone()
        }
    }
