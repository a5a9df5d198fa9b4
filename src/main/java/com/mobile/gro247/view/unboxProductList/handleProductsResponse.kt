/*
 * Renders a products response. With items, it hides the no-result text, builds a new
 * ProductAdapter over the products and the current cart details, and attaches it to the grid.
 * Otherwise, it shows the no-result text instead.
 */
package com.mobile.gro247.view.unboxProductList

import app.cart.ui.ProductAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

internal fun UnboxSmartListPageActivity.handleProductsResponse(products: Products) {
    this.setLoaderVisible(false)
    if (!products.items.isNullOrEmpty()) {
        viewModel.showProducts(products.items, HomeScreenEvent.AVAILABLENOW)
        AppUtils2.setGone(binding.tvNoResult)
        AppUtils2.setVisible(binding.productRecyclerView)
        // The count is passed as text, for example "12" for twelve items.
        showSearchError(products.items.size.toString())
        // A new adapter is built for each response, so it sees cartDetailsResponse as it is stored
        // at this moment.
        smartListAdapter = ProductAdapter(
            this,
            products,
            HomeScreenEvent.AVAILABLENOW,
            this,
            preferences,
            cartDetailsResponse,
            this,
            productLabels,
            productList,
            this
        )

        binding.productRecyclerView.apply {
            // Lays out two products per row.
            layoutManager = GridLayoutManager(
                this@handleProductsResponse,
                2
            )
            adapter = smartListAdapter
        }
        refreshSmartListAdapters(false)
    } else {
        AppUtils2.setVisible(binding.tvNoResult)
        AppUtils2.setGone(binding.productRecyclerView)
    }
}
