/*
 * Fills the cart's recommended-products row once a product list arrives. The shimmer is stopped
 * first. A non-empty item list then gets a new ProductListAdapter, kept in the fragment's
 * cartAdapter and shown on a horizontal layout manager, and anything else hides the section.
 */
package com.mobile.gro247.newux.view.cart

import app.cart.ui.ProductListAdapter
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class RecommendProductsListHandler(private val fragment: BaseCartViewFragmentNEWUXPH) {
    operator suspend fun invoke(products: Products?) {
        fragment.binding.incRecommendProductsLayout.shimmer.hide()
        // Null products, null items and an empty list all take the hide branch.
        if (products?.items?.isNotEmpty() == true) {
            // Rebuilt on every call, replacing any earlier adapter.
            fragment.cartAdapter = ProductListAdapter(
                fragment.requireContext(),
                products!!.items,
                HomeScreenEvent.RECOMMENDED,
                fragment,
                fragment.userState,
                fragment.cartDetailsResponse,
                fragment,
                fragment.productLabels,
                fragment.items,
                fragment.addToCartItems
            )
            fragment.binding.incRecommendProductsLayout.recyclerView.layoutManager =
                AppUtils2.createHorizontalLayoutManager(fragment.requireContext())
            fragment.binding.incRecommendProductsLayout.recyclerView.adapter = fragment.cartAdapter
        } else {
            AppUtils2.setGone(fragment.binding.incRecommendProductsLayout.root)
        }
    }
}
