/*
 * Fills the dashboard's high-margin product row from a Products response. It hides the loader,
 * reports HIGH_MARGIN to the view model, and builds a ProductListAdapter over the items using the
 * activity's preferences, cart and label state. It stores that adapter in highMarginAdapter and
 * attaches it to a horizontal list.
 */
package com.mobile.gro247.newux.view

import app.cart.ui.ProductListAdapter
import android.view.View
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

internal fun DashboardActivityNewUx.showHighMarginProducts(
    response: Products,
    viewModel: DashboardViewModel,
) {
    binding.incHighMarginLayout.loader.hide()
    viewModel.onHomeScreenEvent(HomeScreenEvent.HIGH_MARGIN)
    highMarginAdapter = ProductListAdapter(this, response.items,
        HomeScreenEvent.HIGH_MARGIN, this, preferences, cartDetails,
        this, productLabels, items, addToCartItems)
    val productList = response.items
    if (productList.isNullOrEmpty()) binding.incHighMarginLayout.emptyView.visibility = View.GONE
    binding.incHighMarginLayout.recyclerView.layoutManager =
        AppUtils2.createHorizontalLayoutManager(baseContext)
    binding.incHighMarginLayout.recyclerView.adapter = highMarginAdapter
    // An empty item list hides the whole section root, so no empty row stays on the dashboard.
    if (response.items.isEmpty()) {
        AppUtils2.setGone(binding.incHighMarginLayout.root)
    }
    // Called last, once highMarginAdapter has been stored and attached to the list.
    updateCartAdapters(false)
}
