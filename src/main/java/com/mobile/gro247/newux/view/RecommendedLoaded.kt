/*
 * Binds the recommended section once products arrive. It hides the spinner and tells the view
 * model the RECOMMENDED event has loaded. A non-empty item list goes into a horizontal
 * ProductListAdapter held in homeScreenHelper, while a null Products or an empty list hides the
 * whole section instead.
 */
package com.mobile.gro247.newux.view

import app.cart.ui.ProductListAdapter
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

private fun VNDashboardActivityNewUx.onRecommendedLoaded(
    products: Products?,
    model: DashboardViewModel
) {
    binding.incRecommendedLayout.progressBar.hide()
    val event = HomeScreenEvent.RECOMMENDED
    model.onSectionLoaded(event)
    // This local items shadows the activity's own items, so this.items is passed separately to the
    // adapter below.
    val items = products?.items
    if (!items.isNullOrEmpty())
    {
        homeScreenHelper =
            ProductListAdapter(
                this,
                items,
                event,
                this,
                userState,
                cartDetails,
                this,
                productLabels,
                this.items, addToCartItems
            )
        binding.incRecommendedLayout.recyclerView.layoutManager =
            AppUtils2.createHorizontalLayoutManager(baseContext)
        binding.incRecommendedLayout.recyclerView.adapter = homeScreenHelper
        VNDashboardActivityNewUx.refreshSectionAdapters(this, false)
    } else {
        AppUtils2.setGone(binding.incRecommendedLayout.root)
    }
}
