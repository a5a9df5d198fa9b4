/*
 * Fills the new-arrival section once its Products arrive. It stops the spinner, reports the
 * NEW_ARRIVAL event to the view model, and binds a horizontal ProductListAdapter kept in
 * fifthSectionAdapter. When there are no items, it hides parts of the section.
 */
package com.mobile.gro247.newux.view

import android.view.View
import app.cart.ui.ProductListAdapter
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.hide
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

internal fun VNDashboardActivityNewUx.onNewArrivalProductsLoaded(
    products: Products,
    model: DashboardViewModel
) {
    binding.newArrivalSection.progressBar.hide()
    val event = HomeScreenEvent.NEW_ARRIVAL
    model.onSectionLoaded(event)
    // The adapter is built even for an empty list, so the field always holds the latest adapter.
    fifthSectionAdapter = ProductListAdapter(
        this,
        products.items,
        event,
        this,
        userState,
        cartDetails,
        this,
        productLabels,
        items, addToCartItems
    )
    // An empty or null list removes only the View all link here; the check below hides the whole
    // section.
    if (products.items.isNullOrEmpty()) binding.newArrivalSection.viewAll.visibility = View.GONE
    binding.newArrivalSection.recyclerView.layoutManager =
        AppUtils2.createHorizontalLayoutManager(baseContext)
    binding.newArrivalSection.recyclerView.adapter = fifthSectionAdapter
    if (products.items.isEmpty()) {
        AppUtils2.setGone(binding.newArrivalSection.root)
    }
    VNDashboardActivityNewUx.refreshSectionAdapters(this, false)
}
