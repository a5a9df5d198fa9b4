/*
 * Fills the high-margin product row. It hides the shimmer, reports the HIGH_MARGIN event to the
 * view model, and builds a ProductListAdapter over the response items using the activity's shared
 * cart, label and item state. It stores that adapter in itemAdapter, binds it to a horizontal
 * recycler, hides the section when there are no items, and finally refreshes the section adapters.
 */
package com.mobile.gro247.newux.view

import android.view.View
import app.cart.ui.ProductListAdapter
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

private fun VNDashboardActivityNewUx.initHighMarginProduct(
    response: Products,
    homeViewModel: DashboardViewModel
) {
    binding.incHighMarginLayout.shimmer.hide()
    homeViewModel.onHomeScreenEvent(HomeScreenEvent.HIGH_MARGIN)
    itemAdapter =
        ProductListAdapter(
            this,
            response.items,
            HomeScreenEvent.HIGH_MARGIN,
            this,
            preferences,
            cartDetails,
            this,
            productLabels,
            items,
            addToCartItems
        )
    // For null or empty items this hides only the empty placeholder, not the section.
    if (response.items.isNullOrEmpty()){
        binding.incHighMarginLayout.emptyView.visibility = View.GONE
    }
    binding.incHighMarginLayout.recyclerView.run {
        layoutManager = createHorizontalLayoutManager(baseContext)
        adapter = itemAdapter
    }

    if (response.items.isEmpty()) {
        setGone(binding.incHighMarginLayout.root)
    }
    refreshSectionAdapters(false)
}
