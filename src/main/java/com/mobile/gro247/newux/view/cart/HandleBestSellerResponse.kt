/*
 * Fills the best seller carousel from a home product response. The adapter is handed the
 * fragment's cart and label state so that item rows reflect what the fragment currently holds.
 */
package com.mobile.gro247.newux.view.cart

import app.binding.ProductSectionBinding
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.utility.AppUtils2.createHorizontalLayoutManager
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.RecommendationAdapter

/**
 * Function to handle best seller product response.
 * Hides loading indicator, extracts recommendations from HomeProductResponse,
 * initializes RecommendationAdapter, and sets up the product list RecyclerView.
 * If no recommendations, hides the best seller section.
 */
suspend fun handleBestSellerResponse(
    productSectionBinding: ProductSectionBinding,
    fragment: BaseCartViewFragmentNEWUXTR,
    homeProductResponse: HomeProductResponse
) {
    // The indicator is hidden first, so it is gone whether the list is shown or the section is
    // removed.
    productSectionBinding.progressIndicator.hide()
    // An empty or null recommendation list removes the whole section instead.
    if (!homeProductResponse?.widget1?.recommendations.isNullOrEmpty()) {
        // Recommendations are reported to the view model under the BESTSELLER event before the
        // adapter is built.
        fragment.viewModel.unBoxRecommedationEvent(
            homeProductResponse.widget1.recommendations,
            HomeScreenEvent.BESTSELLER
        )
        // The adapter is kept in the fragment's recommendedProductsAdapter field. It is given the
        // fragment's cart details, product labels and item lists along with the recommendations.
        fragment.recommendedProductsAdapter = RecommendationAdapter(
            fragment.requireContext(),
            homeProductResponse.widget1.recommendations,
            HomeScreenEvent.BESTSELLER,
            fragment,
            fragment.userColdState,
            fragment.cartDetails,
            fragment,
            fragment.productLabels,
            fragment.recommendedItems,
            fragment.addToCartItems
        )
        // A horizontal layout manager makes the list scroll sideways.
        productSectionBinding.productList.layoutManager = createHorizontalLayoutManager(fragment.requireContext())
        productSectionBinding.productList.adapter = fragment.recommendedProductsAdapter
    } else {
        productSectionBinding.root.setGone()
    }
}
