/*
 * Fills the cart's recommended section with a horizontal cross-sell list built from the product
 * response. It passes fragment state such as userState, cart details and labels to the adapter,
 * with the fragment itself given twice as a callback.
 */
package com.mobile.gro247.newux.view.cart

import app.cart.ui.ProductListAdapter
import com.mobile.gro247.model.products.youmaylike.YouMayLikeProducts
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

/**
 * Show recommended products in the recommended list, or hide the layout when there are none.
 */
fun BaseCartViewFragmentNEWUXPH.showRecommendedItems(youMayLikeProducts: YouMayLikeProducts?) {
    // The spinner is hidden on both branches, so it stops whether or not products came back.
    binding.incRecommendedLayout.progressBar.hide()
    // A null response, or one whose items are null or empty, goes to the else branch and hides the
    // section.
    if (youMayLikeProducts != null && youMayLikeProducts.items.isNullOrEmpty().not()) {
        // Each call replaces cartAdapter with a new adapter.
        cartAdapter = ProductListAdapter(
            requireContext(),
            CartUtils.getCrossSellProducts(youMayLikeProducts),
            HomeScreenEvent.MY_SHOPPING_LIST,
            this,
            userState,
            cartDetailsResponse,
            this,
            productLabels,
            items,
            addToCartItems
        )
        with(binding.incRecommendedLayout.recyclerView) {
            layoutManager = AppUtils2.createHorizontalLayoutManager(requireContext())
            adapter = cartAdapter
        }
    } else {
        AppUtils2.setGone(binding.incRecommendedLayout.root)
    }
}
