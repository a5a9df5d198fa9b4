/*
 * Handles the recommended-products response for UnboxSmartListPageActivity in the same way as the
 * alternate handler, but reads widget2 and tags everything with HomeScreenEvent.RECOMMENDED. On
 * success the view model and a freshly built RecommendationAdapter get the same list, and the grid
 * replaces the no-result text.
 */
package com.mobile.gro247.view.unboxProductList

import androidx.recyclerview.widget.GridLayoutManager
import app.cart.ui.RecommendationAdapter
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

suspend fun UnboxSmartListPageActivity.onHomeRecommendations(response: HomeProductResponse) {
    setLoaderVisible(false)
    // Runs when the list is non-null and holds at least one item.
    if (!response.widget2.recommendations.isNullOrEmpty()) {
        viewModel.setRecommendations(response.widget2.recommendations, HomeScreenEvent.RECOMMENDED)
        AppUtils2.setGone(binding.tvNoResult)
        AppUtils2.setVisible(binding.productRecyclerView)
        // Passes the item count as text, for example "5" for five items.
        showSearchError(this, response.widget2.recommendations.size.toString())
        recommendationsAdapter = RecommendationAdapter(
            this,
            response.widget2.recommendations,
            HomeScreenEvent.RECOMMENDED,
            this,
            userColdState,
            adapterOptions,
            this,
            productLabels,
            productList,
            this
        )
        // Two columns per row.
        binding.productRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.productRecyclerView.adapter = recommendationsAdapter
        refreshRecommendAdapter(false)
    } else {
        AppUtils2.setVisible(binding.tvNoResult)
        AppUtils2.setGone(binding.productRecyclerView)
    }
}
