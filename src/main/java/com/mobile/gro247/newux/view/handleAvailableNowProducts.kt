/*
 * Fills the dashboard's available-now section from a product response. It shows the section and
 * hides its progress bar, then hides the section when the user status is "0" and hides it entirely
 * when no items arrive. Otherwise it stores the items and builds a horizontal ProductListAdapter
 * from the current cart details, labels and added items. It then refreshes the cart adapters.
 */
package com.mobile.gro247.newux.view

import app.cart.ui.ProductListAdapter
import android.view.View
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.hide
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

fun DashboardActivityNewUx.handleAvailableNowProducts(products: Products) {
    // Show availability section
    showViews(binding.availableNowSection.root)

    binding.availableNowSection.progressBar.hide()

    // Handle user status
    val userStatus = preferences2.`userStatus`
    // With status "0" the adapter below is still built, but the section stays hidden.
    if ("0" == userStatus)
        binding.availableNowSection.root.visibility = View.GONE
    else
        binding.availableNowSection.root.visibility = View.VISIBLE

    val availableItems = products.items
    if (availableItems.isNullOrEmpty()) {
        binding.availableNowSection.title.visibility = View.GONE
        AppUtils2.setGone(binding.availableNowSection.root)
    } else {
        // Replaces any earlier productItems with this response's list.
        productItems = availableItems

        // Initialize the adapter
        availableNowAdapter = ProductListAdapter(
                this,
                availableItems,
                HomeScreenEvent.AVAILABLENOW,
                this,
                userState,
                cartDetails,
                this,
                productLabels,
                items ?: arrayListOf(),
                addToCartItems ?: arrayListOf()
        )

        // Set adapter of product list
        binding.availableNowSection.recyclerView.layoutManager = AppUtils2.createHorizontalLayoutManager(baseContext)
        binding.availableNowSection.recyclerView.adapter = availableNowAdapter

        // Update the cart adapters
        updateCartAdapters(false)
    }
}
