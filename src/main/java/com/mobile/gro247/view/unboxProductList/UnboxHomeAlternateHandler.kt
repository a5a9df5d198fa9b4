/*
 * Handles the alternate-products response for UnboxSmartListPageActivity by hiding the loader and
 * then either filling the product grid from widget1 recommendations or showing the no-result text.
 * A filled list goes both to the view model and to a new RecommendationAdapter, which replaces any
 * earlier adapter on the shared productRecyclerView.
 */
package com.mobile.gro247.view.unboxProductList

import androidx.recyclerview.widget.GridLayoutManager
import app.cart.ui.RecommendationAdapter
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

suspend fun UnboxSmartListPageActivity.onHomeAlternateProducts(response: HomeProductResponse) {
    setLoaderVisible(false)
    // A null list and an empty list both take the else branch.
    if (!response.widget1.recommendations.isNullOrEmpty()) {
        viewModel.setRecommendations(response.widget1.recommendations, HomeScreenEvent.ALTERNATE_PRODUCTS)
        AppUtils2.setGone(binding.tvNoResult)
        AppUtils2.setVisible(binding.productRecyclerView)
        // The item count is passed as text, so 12 recommendations gives "12".
        showSearchError(this, response.widget1.recommendations.size.toString())
        recommendationsAdapter = RecommendationAdapter(
            this,
            response.widget1.recommendations,
            HomeScreenEvent.ALTERNATE_PRODUCTS,
            this,
            userColdState,
            adapterOptions,
            this,
            productLabels,
            productList,
            this
        )
        // Lays products out two per row.
        binding.productRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.productRecyclerView.adapter = recommendationsAdapter
        refreshRecommendAdapter(false)
    } else {
        // Swaps the visibility of the two views relative to the success branch.
        AppUtils2.setVisible(binding.tvNoResult)
        AppUtils2.setGone(binding.productRecyclerView)
    }
}
