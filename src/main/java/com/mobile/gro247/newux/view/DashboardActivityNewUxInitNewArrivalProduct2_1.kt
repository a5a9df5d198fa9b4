/*
 * Shows the new-arrival section from a search response. It first hides the shimmer and tells the
 * view model the section has loaded. It then keeps the full product list in recentProducts and
 * filters it to products that can be sold. Those products are bound through a ProductAdapter,
 * stored in secondLoyaltyListener, to a horizontal list.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.hide
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.ProductAdapter

internal fun DashboardActivityNewUx.showNewArrivalSearchResults(
    responce: SearchWithFallbackResponce?,
    viewModel: DashboardViewModel,
) {
    binding.newArrivalSection.shimmer.hide()
    viewModel.onSectionLoaded(HomeScreenEvent.NEW_ARRIVAL)
    // Precondition: responce and its response must be non-null, because the !! assertions throw a
    // NullPointerException otherwise.
    if (!responce!!.response!!.products.isEmpty()) {
        // recentProducts holds the unfiltered list, so it still includes items that the filter
        // below drops.
        recentProducts = responce.response!!.products
        // only products that are in stock and available
        val list = responce.response!!.products.filter { it.saleable_qty > 0 && it.availability.equals("1") }
        // For example, of three products, one with saleable_qty 0 and one with availability not
        // "1", only one is shown; if none pass, the section is hidden.
        if (list.isEmpty()) {
            AppUtils2.setGone(binding.newArrivalSection.root)
        } else {
            secondLoyaltyListener = ProductAdapter(this, list,
                HomeScreenEvent.NEW_ARRIVAL, this,
                userState, cartDetails, this,
                productLabels, items ?: arrayListOf(),
                addToCartItems ?: arrayListOf())
            binding.newArrivalSection.recyclerView.layoutManager =
                AppUtils2.createHorizontalLayoutManager(baseContext)
            binding.newArrivalSection.recyclerView.adapter =
                secondLoyaltyListener
            // Runs only after the new adapter has been attached.
            DashboardActivityNewUx.refreshProductListAdapters(this, false)
        }
    } else {
        AppUtils2.setGone(binding.newArrivalSection.root)
    }
}
