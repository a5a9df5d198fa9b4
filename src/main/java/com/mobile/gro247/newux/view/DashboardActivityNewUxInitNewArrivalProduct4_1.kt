/*
 * Fills the dashboard's new-arrival product row from a Products response. It hides the loader,
 * reports NEW_ARRIVAL to the view model, and builds a ProductListAdapter over the items using the
 * activity's preferences, cart and label state. It stores that adapter in cartAdapter and attaches
 * it to a horizontal list.
 */
package com.mobile.gro247.newux.view

import app.cart.ui.ProductListAdapter
import android.view.View
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

internal fun DashboardActivityNewUx.showNewArrivalProducts(
    response: Products,
    viewModel: DashboardViewModel,
) {
    binding.incNewArrivalLayout.loader.hide()
    viewModel.onHomeScreenEvent(HomeScreenEvent.NEW_ARRIVAL)
    cartAdapter = ProductListAdapter(this, response.items,
        HomeScreenEvent.NEW_ARRIVAL, this, preferences,
        cartDetails, this, productLabels,
        items, addToCartItems)
    val productList = response.items
    if (productList.isNullOrEmpty()) binding.incNewArrivalLayout.emptyView.visibility = View.GONE
    binding.incNewArrivalLayout.recyclerView.layoutManager =
        AppUtils2.createHorizontalLayoutManager(baseContext)
    binding.incNewArrivalLayout.recyclerView.adapter = cartAdapter
    // An empty item list hides the whole section root rather than leaving an empty row.
    if (response.items.isEmpty()) {
        AppUtils2.setGone(binding.incNewArrivalLayout.root)
    }
    // Called last, once cartAdapter has been stored and attached to the list.
    updateCartAdapters(false)
}
