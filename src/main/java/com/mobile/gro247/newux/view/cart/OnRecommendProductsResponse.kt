/*
 * Shows the cart's recommendation row from the widget2 recommendations of a home product response.
 * Each non-empty response is first reported to the view model under CART_RECOMMENDED. On the first
 * call the code creates a RecommendationAdapter and layout manager. On later calls it passes the
 * new list and current cart to the existing adapter.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.RecommendationAdapter

/**
 * A null response, a null widget2, or an empty or null recommendations list
 * hides the section.
 */
internal suspend fun BaseCartViewFragmentNEWUXVI.onRecommendProductsResponse(response: HomeProductResponse?){
    // The loader is hidden first, so it stops on both branches.
    binding.incRecommendProductsLayout.loader.hide()
    if (response?.widget2?.recommendations.isNullOrEmpty()) {
        AppUtils2.setGone(binding.incRecommendProductsLayout.root)
    }else{
        viewModel.unBoxRecommedationEvent(
            response?.widget2!!.recommendations,
            HomeScreenEvent.CART_RECOMMENDED
        )
        // Whether the RecyclerView already has an adapter decides between first setup and update;
        // later responses reuse the same adapter.
        if (binding.incRecommendProductsLayout.rvrecommendation.adapter == null) {
            recommendationAdapter = RecommendationAdapter(
                requireContext(),
                response?.widget2!!.recommendations,
                HomeScreenEvent.CART_RECOMMENDED,                        this@onRecommendProductsResponse, userColdState,cartDetails,
                this@onRecommendProductsResponse,
                productLabels,shoppingListItems,addToCartItems
            )
            binding.incRecommendProductsLayout.rvrecommendation.layoutManager =
                AppUtils2.createHorizontalLayoutManager(requireContext())
            binding.incRecommendProductsLayout.rvrecommendation.adapter =
                recommendationAdapter
        } else {
            recommendationAdapter?.updateRecommendations(
                response?.widget2!!.recommendations,cartDetails
            )
        }
    }
}
