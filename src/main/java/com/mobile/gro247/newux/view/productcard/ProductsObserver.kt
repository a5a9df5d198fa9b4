/*
 * Applies a product result: the first item becomes currentItem and the list becomes relatedItems,
 * a view is logged under its first category or an empty name, and the cart views refresh.
 */
package com.mobile.gro247.newux.view.productcard

import com.mobile.gro247.model.products.product.Products
import android.view.View

suspend fun ProductCardActivityNEWUX.productsObserver(it: Products) {
    if (!it.items.isNullOrEmpty()) {
        currentItem = it.items.first()
        relatedItems = it.items
        viewModel.productViewedAnalytics(
            currentItem!!,
            currentItem?.categories?.firstOrNull()?.name ?: ""
        )
        binding.emptyStateLayout.visibility = View.VISIBLE
        binding.scrollView.visibility = View.VISIBLE
        refreshCartItem()
        updateMinimumOrderView(0)
    } else {
        // Empty or null items hide both layouts.
        binding.emptyStateLayout.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
    }
}
