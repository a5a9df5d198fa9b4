/*
 * Shows a loaded product set in a two-column grid, or switches to the no-result text when the set
 * is empty or null. The items are passed to the view model before the adapter is rebuilt.
 */
package com.mobile.gro247.view.unboxProductList

import app.cart.ui.ProductAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

internal fun UnboxSmartListPageActivity.onProductsLoaded(products: Products) {
    setLoaderVisible(false)
    // A null items list takes the else branch, the same as an empty one.
    if (!products.items.isNullOrEmpty()) {
        viewModel.setProductItems(products.items, HomeScreenEvent.RECENTLY_PURCHASED)
        binding.tvNoResult.setGone()
        binding.productRecyclerView.setVisible()
        showSearchError(products.items.size.toString())
        // A new adapter is built on each load and replaces the previous one on the grid.
        smartListTextAdapter = ProductAdapter(this, products, HomeScreenEvent.RECENTLY_PURCHASED, this, userColdState, cartDetails,
                this, productLabels, productList, this
            )
        binding.productRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.productRecyclerView.adapter = smartListTextAdapter
        refreshSmartListAdapters(false)
    } else {
        binding.tvNoResult.setVisible()
        binding.productRecyclerView.setGone()
    }
}
