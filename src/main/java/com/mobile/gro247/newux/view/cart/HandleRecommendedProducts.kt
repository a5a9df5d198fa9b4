/*
 * Fills the recommended-products carousel: the loader is hidden first, then a non-empty item list
 * becomes a ProductListAdapter on a horizontal RecyclerView, while a null or empty list hides the
 * whole recommended section.
 */
package com.mobile.gro247.newux.view.cart

import app.cart.ui.ProductListAdapter
import com.mobile.gro247.model.products.youmaylike.YouMayLikeProducts
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.CartUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

fun BaseCartViewFragmentNEWUX.handleRecommendedProducts(recommendedProducts: YouMayLikeProducts) {
    binding.incRecommendedLayout.loader.hide()
    // A null items list is treated as empty through the elvis fallback.
    val isNotEmpty = recommendedProducts.items?.isNotEmpty() ?: false
    if (isNotEmpty) {
        this.adapter = ProductListAdapter(
            requireContext(),
            CartUtils.cartHelper.mapToItems(recommendedProducts),
            HomeScreenEvent.MY_SHOPPING_LIST,
            this,
            userState,
            cartInformation,
            this,
            productLabels,
            shoppingListItems,
            shoppingListItemIds
        )
        // A horizontal layout manager is set before the adapter is attached.
        binding.incRecommendedLayout.recyclerView.layoutManager = AppUtils2.createHorizontalLayoutManager(requireContext())
        binding.incRecommendedLayout.recyclerView.adapter = this.adapter
    } else {
        AppUtils2.setGone(binding.incRecommendedLayout.root)
    }
}
