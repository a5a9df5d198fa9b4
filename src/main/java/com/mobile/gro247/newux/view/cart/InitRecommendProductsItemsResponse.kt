/*
 * Fills the recommend-products row from a product list response. It stops the loading shimmer,
 * then either binds a horizontal ProductListAdapter over the items or hides the row when there are
 * none.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.products.product.Products
import app.common.AppUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import app.cart.ui.ProductListAdapter

internal fun BaseCartViewFragmentNEWUX.initRecommendProductsItemsResponse(response: Products) {
        binding.incRecommendProductsLayout.shimmer.hide()
        if (!response.items.isNullOrEmpty()) {
            // A new adapter is built on every non-empty response and replaces any earlier one on
            // the RecyclerView, so the item list is never merged with older results.
            productsAdapter = ProductListAdapter(
                    requireContext(),
                    response.items,
                    HomeScreenEvent.RECOMMENDED,
                    this,
                    userColdState,cartDetails,
                    this,
                    productLabels, shoppingListCache,cartItems
                )
            binding.incRecommendProductsLayout.recyclerView.layoutManager =
                AppUtils.createHorizontalLayoutManager(requireContext())
            binding.incRecommendProductsLayout.recyclerView.adapter = productsAdapter
        } else {
            AppUtils.setGone(binding.incRecommendProductsLayout.root)
        }

}
