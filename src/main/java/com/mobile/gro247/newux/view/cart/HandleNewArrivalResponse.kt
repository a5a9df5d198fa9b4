/*
 * Builds the new arrival carousel inside the fragment's binding. It keeps only products that can
 * be sold and removes the whole section when none qualify.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.ProductAdapter

/**
 * Function to handle new arrival response.
 * Hides loading indicator, filters saleable products, initializes ProductAdapter,
 * and sets up the product list RecyclerView. Hides section if no products.
 */
suspend fun handleNewArrivalResponse(
    searchResponse: SearchWithFallbackResponce,
    fragment: BaseCartViewFragmentNEWUXTR
) {
    // The spinner is hidden before any branch, so it is gone in every outcome.
    fragment.binding.incNewArrivalLayout.progressIndicator.hide()
    if (searchResponse.response.products.isNotEmpty()) {
        var saleableProducts = mutableListOf<Products>()
        searchResponse.response.products.forEach { product ->
            if (product.saleable_qty > 0 && product.availability == "1") {
                saleableProducts.add(product)
            }
        }
        // Products can exist but all be unsaleable, which hides the section just like an empty
        // response.
        if (saleableProducts.isEmpty()) {
            fragment.binding.incNewArrivalLayout.root.setGone()
        } else {
            // The adapter goes into the fragment's recommendedAdapter field and gets the filtered
            // list, not the raw response.
            fragment.recommendedAdapter = ProductAdapter(
                fragment.requireContext(),
                saleableProducts,
                HomeScreenEvent.NEW_ARRIVAL,
                fragment,
                fragment.userColdState,
                fragment.cartDetails,
                fragment,
                fragment.productLabels,
                fragment.recommendedItems,
                fragment.addToCartItems
            )
            fragment.binding.incNewArrivalLayout.productList.layoutManager =
                createHorizontalLayoutManager(fragment.requireActivity())
            fragment.binding.incNewArrivalLayout.productList.adapter =
                fragment.recommendedAdapter
        }
    } else {
        fragment.binding.incNewArrivalLayout.root.setGone()
    }
}
