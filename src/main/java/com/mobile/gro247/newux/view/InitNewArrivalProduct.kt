/*
 * Fills the new-arrival product row from a search-with-fallback response. It hides the shimmer and
 * marks the section loaded on the view model, then keeps every returned product in
 * productsListSecondary. Only in-stock, available products are shown, through a ProductAdapter on
 * a horizontal recycler. The section is hidden when the response has no products or none pass the
 * filter, and best-seller adapters are refreshed only when a row was bound.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.hide
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.ProductAdapter

private fun VNDashboardActivityNewUx.initNewArrivalProduct(
    result: SearchWithFallbackResponce,
    homeViewModel: DashboardViewModel
) {
    // Replaces the loading shimmer before the view model is told the section loaded.
    binding.newArrivalSection.shimmer.hide()
    homeViewModel.onSectionLoaded(HomeScreenEvent.NEW_ARRIVAL)
    if (result.response.products.isNotEmpty()) {

        // Stores the unfiltered list, including products the filter below drops.
        productsListSecondary = result.response.products
        // Only products that are in stock and marked available are shown
        val availableProducts = result.response.products.filter {
            // availability is compared as the string "1", so a product with saleable_qty 5 and
            // availability "0" is dropped.
            it.saleable_qty > 0 && it.availability == "1"
        }

        if (availableProducts.isEmpty()) {
            setGone(binding.newArrivalSection.root)
        } else {
            itemListener =
                ProductAdapter(
                    this,
                    availableProducts,
                    HomeScreenEvent.NEW_ARRIVAL,
                    this,
                    userState,
                    cartDetails,
                    this,
                    productLabels,
                    items,
                    addToCartItems
                )
            binding.newArrivalSection.recyclerView.run {
                layoutManager = baseContext.createHorizontalLayoutManager()
                adapter = itemListener
            }

            VNDashboardActivityNewUx.refreshBestSellerAdapters(this, false)
        }
    } else {
        setGone(binding.newArrivalSection.root)
    }
}
